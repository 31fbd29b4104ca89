package app.chat6

/**
 * The waveform of a recorded voice message, drawn before the server has the audio. The chat's
 * Koin table hands the waveform generator (WaveformGeneratorKt) for it, so a recording gets the
 * generator's 17 values seeded by its file path.
 */
class CalculateAmplitudeForAudio {
    fun calculate(path: String): List<Float> = generateWaveform(path)
}
