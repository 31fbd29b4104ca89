package app.chat.state3

import app.startup.AppCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts the messages and greetings sent from this device during the session, next to the chats
 * known so far.
 */
class ChatStateHolder(private val appCoroutineScope: AppCoroutineScope) {
    val state = MutableStateFlow(ChatState(messagesSent = 0, greetingsSent = 0, chats = null))

    fun incrementMessagesSent() {
        state.value = state.value.let { it.copy(messagesSent = it.messagesSent + 1) }
    }
}
