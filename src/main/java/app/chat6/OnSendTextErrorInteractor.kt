/*
 * Marks a pending text as failed by storing, under the same local id, a copy with the error flag
 * set and no server id.
 */
package app.chat6

import app.chat.state3.PendingMessageStore
import chat.item.TextMessageItem2

internal class OnSendTextErrorInteractor(
    private val pendingMessagesRepository: PendingMessageStore,
) {

    fun markAsFailed(action: TextMessageItem2) {
        val failed = action.copy(hasError = true, messageId = null)
        pendingMessagesRepository.updatePending(key = action.localId, item = failed)
    }
}
