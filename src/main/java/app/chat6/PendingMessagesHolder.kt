package app.chat6

import app.chat.state3.PendingMessageStore

/**
 * Hands out the pending-message store: `ClearAlertCoroutine` removes a pending message through it.
 */
internal class PendingMessagesHolder(
    val pendingMessagesRepository: PendingMessageStore,
)
