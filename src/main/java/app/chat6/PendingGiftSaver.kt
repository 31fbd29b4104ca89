/*
 * Stores a copy of a gift message, flagged as errored and with no server id, under its local id in
 * the pending store.
 */
package app.chat6

import app.chat.state3.PendingMessageStore
import chat.item.GiftMessage

class PendingGiftSaver(
    private val pendingMessagesRepository: PendingMessageStore,
) {

    fun save(giftMessage: GiftMessage) {
        val item = giftMessage.copy(error = true, messageId = null)
        pendingMessagesRepository.updatePending(key = giftMessage.localId, item = item)
    }
}
