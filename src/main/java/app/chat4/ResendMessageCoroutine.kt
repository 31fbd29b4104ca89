package app.chat4

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.ChatScreen
import app.model.screen.CollectChatInputStateInteractor

internal class ResendMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val session: ChatType,
    private val messageText: String
) {
    /**
     * Opens the paywall for the current chat.
     */
    suspend operator fun invoke() {
        val paywallRouter = viewModel.paywallRouter
        val params = viewModel.chatScreenParams
        val paywall =
            Paywall(ChatScreen, friendId = params.friendId)
        val friendId = params.friendId
        // The friend id goes to the router as the recipient. The text is forwarded unchanged as
        // the chat id, with the default input source.
        paywallRouter.showPaywall(
            paywall,
            ChatScreen,
            session,
            CollectChatInputStateInteractor.Default,
            friendId,
            messageText
        )
    }
}
