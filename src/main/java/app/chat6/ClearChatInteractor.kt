/*
 * Clears one chat by first removing its pending messages locally and persisting the rest, then
 * asking the server to clear the conversation.
 */
package app.chat6

import app.chat.proto.ChatRemoveRequest
import app.chat.state3.PendingMessageStore
import app.di.ChatRepository
import app.ui.shared.callApi

class ClearChatInteractor(
    private val chatsRepository: ChatRepository,
    private val chatPendingMessagesRepository: PendingMessageStore,
) {

    suspend fun clearChat(
        interlocutorId: Long,
        chatId: String,
        removeChatFromChatlist: Boolean,
    ) {
        // Pending entries whose output equals chatId are removed from the live map before the
        // snapshot below, so the persisted list no longer holds them.
        chatPendingMessagesRepository.pendingMessages.values.removeIf { it.output == chatId }
        val updatedPendingMessages = chatPendingMessagesRepository.pendingMessages.values.toList()
        chatPendingMessagesRepository.pendingState.persist(updatedPendingMessages)

        // The server request names only the interlocutor; chatId serves just to filter pending
        // messages.
        val request =
            ChatRemoveRequest.newBuilder()
                .setInterlocutorID(interlocutorId)
                .setRemoveChatFromChatlist(removeChatFromChatlist)
                .build() as ChatRemoveRequest
        // The local removal is already persisted by this point, so it stays whatever this call
        // returns.
        callApi(
            "api.publicStub.clearChat",
            { chatsRepository.clearChat(request) },
        )
    }
}
