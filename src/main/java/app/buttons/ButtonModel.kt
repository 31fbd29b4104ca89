package app.buttons

import app.bot2.VoicePreset
import app.playback.VoiceState

/** A voice preset on the wizard's voice page: whether it is the chosen one, and its preview's state. */
data class ButtonModel(
    @JvmField val preset: VoicePreset,
    @JvmField val isSelected: Boolean = false,
    @JvmField val state: VoiceState = VoiceState.IDLE,
)
