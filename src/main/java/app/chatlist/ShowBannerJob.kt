/*
 * Opens the paywall for the banner entry point. The banner source goes both inside the destination
 * and as a separate argument, along with the banner chat type.
 */
package app.chatlist

import app.billing.model2.ChatType
import app.chatlist2.GroupChatViewModel
import app.destination.Paywall
import app.model.screen.PaywallSource

class ShowBannerJob(
    private val model: GroupChatViewModel
) {
    suspend fun run() {
        val source = PaywallSource.BANNER
        val destination = Paywall(screenSource = source)
        model.paywallRouter.showPaywall(
            destination = destination,
            screenSource = source,
            chatType = ChatType.Banner
        )
    }
}
