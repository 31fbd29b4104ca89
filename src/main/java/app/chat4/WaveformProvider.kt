package app.chat4

import app.chat6.WaveformGenerator

/** Hands the chat's voice rows the waveform generator. */
class WaveformProvider(val waveformGenerator: WaveformGenerator)
