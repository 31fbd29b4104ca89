/*
 * Checks the text messages in order and shows the header's onboarding check at the first one whose
 * name the interactor flags for a balloon reset.
 */
package app.chat4

import app.screen.showOnboardingCheck
import chat.item.TextMessageItem

internal class HotMessageScanCoroutine(
    private val viewModel: ChatViewModel,
    private val messages: List<Any?>
) {
    suspend fun scan() {
        val hotMessages = messages.filterIsInstance<TextMessageItem>()
        if (hotMessages.isEmpty()) {
            return
        }

        hotMessages.forEach { message ->
            if (viewModel.getChatResetBalloonShowRequiredInteractor.shouldResetBalloon(message.message.name)) {
                viewModel.headerController.showOnboardingCheck()
                // This return leaves scan itself, so the check is shown at most once per call.
                return
            }
        }
    }
}
