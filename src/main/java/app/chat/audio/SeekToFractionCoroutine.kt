/*
 * Turns a fraction of the audio's length into a playback position and asks the view's player to
 * prepare the audio there. It does nothing when seeking is disabled or the view has no audio or no
 * player.
 */
package app.chat.audio

import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView

class SeekToFractionCoroutine(private val fraction: Float, private val view: AudioPlayerView) {
    fun seek() {
        val isSeekDisabled = view.isSeekDisabled

        if (isSeekDisabled) {
            return
        }

        val amplitudeRef = view.audioMessage

        if (amplitudeRef == null) {
            return
        }

        val player = view.player

        if (player != null) {
            // Position in milliseconds for the requested fraction of the audio
            val duration = amplitudeRef.msTotal * fraction
            player.callback.invoke(true)
            player.prepareMedia(amplitudeRef, duration.toLong())
        }
    }
}
