package app.chat6

import app.chat.state3.PendingMessageStore

/**
 * Holds the pending-message store, whose items the chat view model reads.
 */
class ChatPendingMessages(
    val chatPendingMessagesRepository: PendingMessageStore
)
