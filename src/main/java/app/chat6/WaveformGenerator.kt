package app.chat6

/** Makes the waveforms of voice messages; the chat's Koin table hands it to [app.chat4.WaveformProvider]. */
class WaveformGenerator
