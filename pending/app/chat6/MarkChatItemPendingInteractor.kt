package app.chat6

import chat.item.AudioItem2
import app.chat.state3.PendingMessageStore

class MarkChatItemPendingInteractor(
    private val pendingMessagesRepository: PendingMessageStore
) {
    fun markChatItemPending(chatItem: AudioItem2) {
        // Replaces the entry under the same localId, changing only isPending.
        pendingMessagesRepository.updatePending(
            localId = chatItem.localId,
            item = chatItem.copy(isPending = true)
        )
    }
}
