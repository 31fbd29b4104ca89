package app.chat2

import chatinput.ActionButtonState
import chatinput.InputButtonState
import chatinput.StartButtonState

/** The field enabled, with the state of each of its buttons. */
data class EnabledInputState(
    val inputButtonState: InputButtonState,
    val actionButton: ActionButtonState,
    val startButtonState: StartButtonState,
    val innerRecordAudioButtonVisibility: Boolean,
) : BlockState
