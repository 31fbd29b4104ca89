/*
 * Opens the paywall from the chat screen for the view model's friend, passing reportSource as the
 * chat type.
 */
package app.chat2

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.ChatScreen

class RefreshSourceCoroutine(
    private val viewModel: ChatScreenViewModel,
    private val reportSource: ChatType
) {
    suspend fun run() {
        viewModel.paywallRouter.showPaywall(
            Paywall(ChatScreen, friendId = viewModel.friendId),
            ChatScreen,
            reportSource
        )
    }
}
