package testing

/** [ms] of sound as a device's recorder writes it: AAC in ADTS frames of 1024 samples at 44.1 kHz, each a 7-byte header and one byte. */
fun aacSound(ms: Long): ByteArray {
    val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x40, 0x01, 0x1F, 0xFC.toByte(), 0)
    return ByteArray((ms * 44_100 / 1024 / 1000).toInt() * frame.size) { frame[it % frame.size] }
}
