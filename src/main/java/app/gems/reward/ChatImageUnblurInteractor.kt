/*
 * Asks the server to unblur one image in the chat with the given user. The chat id is fetched
 * first, then sent with the image url in a single request made through callApi.
 */
package app.gems.reward

import app.chat.proto.chatUrl
import app.di.ChatClient
import app.di.ChatDataSource
import app.ui.shared.callApi

class ChatImageUnblurInteractor(
    private val moodsRepository: ChatDataSource,
    private val chatsRepository: ChatClient,
) {
    suspend fun unblurImage(url: String, userId: Long) {
        val chatId = moodsRepository.fetchChatId(userId)
        callApi(tag = "api.publicStub.unblurImage") {
            chatsRepository.api.publicStub.unblurImage(
                chatUrl {
                    this.chatId = chatId
                    this.url = url
                }
            )
        }
    }
}
