package app.chat6

import app.chat.state3.PendingMessageStore

/**
 * Only holds the pending-message store and declares no members.
 */
class ChatPendingMessages(
    private val chatPendingMessagesRepository: PendingMessageStore
)
