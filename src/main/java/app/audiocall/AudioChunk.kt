/*
 * Carries one piece of call audio: raw bytes with their sample format, subtitle text, chunk
 * number, batch and call ids, and final and interrupted flags.
 */
package app.audiocall

data class AudioChunk(
    val subtitles: String,
    val byteArray: ByteArray,
    val isFinal: Boolean,
    val sampleRate: Int,
    val channels: Int,
    val bitsPerSample: Int,
    val chunkNumber: Int,
    val batchId: String,
    val callId: String,
    val isInterrupted: Boolean
)
