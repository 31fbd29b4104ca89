/*
 * Opens paywall-style destinations. A SpecialOffer is dropped unless its placement group is
 * active. Otherwise the open is recorded with its source, chat type and ids, and the navigator
 * moves forward.
 */
package app.destination

import app.billing.model2.ChatType
import app.di4.PaywallOpenTracker
import app.di4.PaywallPlacementChecker
import app.model.screen.CollectChatInputStateInteractor
import app.model.screen.ParcelableOrigin
import navigation.FeatureState
import navigation2.ScreenNavigator

class PaywallPresenter(
    private val router: ScreenNavigator,
    private val sendPaywallScreenOpenedStatsInteractor: PaywallOpenTracker,
    private val checkOfferEligibilityInteractor: PaywallPlacementChecker,
) {
    /**
     * Returns without tracking or navigating when the offer check fails; source defaults to
     * CollectChatInputStateInteractor.Default.
     */
    suspend fun showPaywall(
        destination: FeatureState,
        screenSource: ParcelableOrigin,
        chatType: ChatType,
        source: ParcelableOrigin = CollectChatInputStateInteractor.Default,
        friendId: Long? = null,
        chatId: String? = null,
    ) {
        // Special offers are opened only while the user is eligible for them.
        if (destination is SpecialOffer && !checkOfferEligibilityInteractor.isPlacementGroupActive()) {
            return
        }
        sendPaywallScreenOpenedStatsInteractor.trackPaywallOpened(
            navigationSourceId = screenSource,
            chatType = chatType,
            inputStateSource = source,
            friendId = friendId,
            chatId = chatId,
        )
        // Navigation runs after tracking, so if the stats call throws, the screen never opens.
        router.goForward(destination)
    }
}
