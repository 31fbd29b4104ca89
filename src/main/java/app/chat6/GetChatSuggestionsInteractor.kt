package app.chat6

import app.chat.proto.ChatHistoryRequest
import app.chat.proto.ScrollPosition
import app.di.ChatRepository
import app.ui.shared.callApi
import network.NetworkException

/**
 * The reply suggestions that the chat service gives for a chat: the `suggestions` of its newest
 * page of messages (`GetChatMessages`).
 */
class GetChatSuggestionsInteractor(val chatsRepository: ChatRepository) {
    /** The suggestions for [chatId]; none when the service can't be reached. */
    suspend operator fun invoke(chatId: String): List<String> {
        val request = ChatHistoryRequest.newBuilder()
            .setText(chatId)
            .setPayload(ScrollPosition.newBuilder().setPosition(1).build() as ScrollPosition)
            .build() as ChatHistoryRequest
        return try {
            callApi("api.publicStub.getChatMessages") { chatsRepository.publicStub.getChatMessages(request) }.suggestionsList
        } catch (e: NetworkException) {
            emptyList()
        }
    }
}
