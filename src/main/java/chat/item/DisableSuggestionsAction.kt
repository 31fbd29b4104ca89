/*
 * Turns suggestions off for the chat id that the view model's provider returns when this is
 * called.
 */
package chat.item

class DisableSuggestionsAction(private val interactor: ChatSuggestionsViewModel) {
    suspend operator fun invoke() {
        val disableSuggestionsForChat = interactor.disableSuggestionsForChatInteractor
        val chatId = interactor.chatIdProvider()
        disableSuggestionsForChat(chatId)
    }


}
