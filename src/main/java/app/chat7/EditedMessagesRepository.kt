package app.chat7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The messages the user edited in this session, one entry per message id, so the chat shows the
 * new text before the server sends the message again.
 */
class EditedMessagesRepository {
    private val state = MutableStateFlow<List<TextMessage>>(emptyList())

    val editedMessages: StateFlow<List<TextMessage>> = state

    var value: List<TextMessage>
        get() = state.value
        set(value) {
            state.value = value
        }
}
