package app.chat6

import app.chat.state3.PendingMessageStore

/**
 * Keeps the store reference only and declares no members.
 */
internal class PendingMessagesHolder(
    private val pendingMessagesRepository: PendingMessageStore,
)
