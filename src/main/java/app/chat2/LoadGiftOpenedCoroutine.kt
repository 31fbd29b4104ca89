/*
 * Opens the gift popup for the current chat. It picks a recipient user id, logs a
 * popup_gifts_opened event and shows a collapsed SendGiftEvent.
 */
package app.chat2

import app.chat.compose2.ComposeUtils
import app.chat.state.P2pChat
import app.chat.state.PublicChat
import app.chat4.SendGiftEvent
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.first

class LoadGiftOpenedCoroutine(
    private val viewModel: ChatScreenViewModel
) {
    suspend fun run() {
        // first() suspends until chatId emits its first value.
        val chatId = viewModel.chatId.first()
        // A PublicChat picks one bot at random. An empty bot list gives null, and then the default
        // error is reported.
        val userId = when (val it = viewModel.chatParamsController.chatLinkState.value) {
            is P2pChat -> it.friendId
            is PublicChat -> it.bots.randomOrNull()?.userId
        }
        if (userId == null) {
            ComposeUtils.reportErrorMessage(ChatErrors.defaultErrorMessage)
        } else {
            viewModel.sendGiftInteractor.api.logEvent(
                AnalyticsEvent("popup_gifts_opened")
            )
            viewModel.chatCoordinatorController.showCollapsed(
                SendGiftEvent(
                    chatId = chatId,
                    botUserId = userId
                )
            )
        }
    }
}
