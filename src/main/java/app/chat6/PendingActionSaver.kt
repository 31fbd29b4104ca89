/*
 * Stores a copy of an emotion item, flagged as errored and with no server id, under its local id
 * in the pending store.
 */
package app.chat6

import app.chat.state3.PendingMessageStore
import chat.item.EmotionItem2

internal class PendingActionSaver(
    private val pendingMessagesRepository: PendingMessageStore,
) {

    fun save(action: EmotionItem2) {
        val item = action.copy(error = true, messageId = null)
        pendingMessagesRepository.updatePending(key = action.localId, item = item)
    }
}
