/*
 * Stores a copy of an image item, flagged as errored and with no server id, under its unchanged
 * local id.
 */
package app.chat6

import app.chat.state3.PendingMessageStore
import chat.item.ImageItem2

class PendingUpdateSaver(
    private val pendingMessagesRepository: PendingMessageStore,
) {

    fun save(action: ImageItem2) {
        val update = action.copy(error = true, messageId = null)
        pendingMessagesRepository.updatePending(key = update.localId, item = update)
    }
}
