package app.editing

import app.chat2.EditTextMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The message being edited in the input bar, null when none. */
class EditMessageController {
    val state = MutableStateFlow<EditTextMessage?>(null)

    val editedMessage: StateFlow<EditTextMessage?> get() = state
}
