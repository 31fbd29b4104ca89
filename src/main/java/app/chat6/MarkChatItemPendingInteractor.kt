package app.chat6

import chat.item.AudioItem2
import app.chat.state3.PendingMessageStore

class MarkChatItemPendingInteractor(
    private val pendingMessagesRepository: PendingMessageStore
) {
    fun markChatItemPending(chatItem: AudioItem2) {
        // Replaces the entry under the same localId, changing only its error flag (the send
        // interactors hand it the audio whose send failed).
        pendingMessagesRepository.updatePending(
            key = chatItem.localId,
            item = chatItem.copy(error = true)
        )
    }
}
