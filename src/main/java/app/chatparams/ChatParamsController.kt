package app.chatparams

import app.chat.state.ChatLinkState
import kotlinx.coroutines.flow.StateFlow

/** What the chat screen knows of the chat it shows: who is in it, and whether a message is being sent. */
interface ChatParamsController {
    val chatLinkState: StateFlow<ChatLinkState>

    val isSendingMessage: StateFlow<Boolean>

    fun isUnblocked(userId: Long): Boolean
}
