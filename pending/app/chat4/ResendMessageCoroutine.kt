package app.chat4

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.ChatScreen

class ResendMessageCoroutine(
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
            Paywall(ChatScreen, params.getFriendId(), 2)
        val friendId = params.getFriendId()
        // The friend id goes to the router as the recipient. The message text is forwarded
        // unchanged, with an empty list.
        paywallRouter.showPaywall(
            paywall,
            ChatScreen,
            session,
            listOf(),
            friendId,
            messageText
        )
    }
}
