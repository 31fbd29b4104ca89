/*
 * Abstract paywall state holder that turns the user's close, continue and restore clicks into
 * stats events and coroutine work. Offers live in paywallPlacements, exposed read-only as
 * placementsStateFlow, and Compose reads loadingState for the purchase button state. Continue
 * reads the selected offer at click time, reports it, and then starts the purchase. Subclasses
 * decide what dismissal does through onPaywallDismissed.
 */
package app.billing.purchase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.e_2

import app.subscription.GetCurrentPlacementGroup
import app.subscription.PaymentAnalyticsTracker
import app.subscription.PaywallRepositoryHolder
import app.subscription.PaywallRepositoryKeeper
import app.subscription.PaywallRepositoryOwner
import app.subscription.StatsRepositoryKeeper
import app.subscription.SubscriptionSyncHolder

import app.billing.model.OfferInfo
import app.billing.model.ProductState
import app.billing.model.SubscriptionState

import app.billing.stats.SendRestorePurchaseClickedStats as AnalyticsService
import app.billing.stats.SendPaywallCloseClickedStats as NotificationService
import app.billing.stats.SendPaywallContinueClickedStats

import sources.DailyRewardOrigin
import app.model.screen.ParcelableOrigin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.di4.PaywallHolder
import app.di4.PaywallPricesTracker
import app.di4.PolicyLinkTracker
import app.di4.TermsLinkTracker

import com.cytero.rolechat.R

import app.domain.entity.ChatModel

import app.billing.model2.PlacementId
import app.billing.model2.PlanFilter
import app.billing.model2.PurchaseSource

import errors.ErrorHandler

import navigation2.ScreenNavigator

import logging.ErrorLogger

import app.billing2.ClientStatusException
import app.billing2.StatusException

import strings.StringManager

import app.startup.AppCoroutineScope

import app.flow3.DailyRewardClaimer

import notification.NotificationDispatcher

import app.profile.share.ProfileActionRunner

import app.events.EventBus

import network.NetworkException

import java.util.concurrent.CancellationException

/**
 * Most dependencies are internal rather than private, so other code in the same module can reach
 * them.
 */
abstract class PaywallViewModel(
    internal val paywallSource: ParcelableOrigin,
    internal val fallbackSource: ParcelableOrigin?,
    internal val placementGroupId: Long?,
    private val sendPaywallCloseClickedStatsInteractor: NotificationService,
    private val sendRestorePurchaseClickedStatsInteractor: AnalyticsService,
    internal val restorePurchasesInteractor: PaywallRepositoryKeeper,
    private val getCurrentPlacementGroupInteractor: GetCurrentPlacementGroup,
    internal val sendPrivacyPolicyLinkClickedStatsInteractor: PolicyLinkTracker,
    internal val sendTermsOfUseLinkClickedStatsInteractor: TermsLinkTracker,
    internal val sendPaymentCanceledStatsInteractor: StatsRepositoryKeeper,
    private val sendPaywallContinueClickedStatsInteractor: SendPaywallContinueClickedStats,
    internal val sendPaywallPricesShownStatsInteractor: PaywallPricesTracker,
    private val appCoroutineScope: AppCoroutineScope,
    internal val makePurchaseInteractor: PaywallRepositoryOwner,
    internal val onSubscriptionPurchasedInteractor: SubscriptionSyncHolder,
    internal val hasLifetimeSubscriptionInteractor: PaywallHolder,
    internal val sendPaymentCompletedStatsInteractor: PaymentAnalyticsTracker,
    internal val getPaymentRatesInteractor: PaywallRepositoryHolder,
    internal val notificationManager: NotificationDispatcher,
    internal val stringManager: StringManager,
    internal val addLifetimePurchaseInteractor: ProfileActionRunner,
    private val router: ScreenNavigator,
    private val claimDailyRewardInteractor: DailyRewardClaimer,
    errorHandler: ErrorHandler,
) : e_2(errorHandler) {

    // Starts as PlacementId.Default; nothing here reassigns it.
    internal var paywallType: PlacementId = PlacementId.Default

    // Starts Disabled; showPurchaseError puts it back to Normal after a failure.
    internal val loadingState: MutableState<ProductState> = mutableStateOf(ProductState.Disabled)

    internal val paywallPlacements: MutableStateFlow<List<OfferInfo>> = MutableStateFlow(emptyList())

    // A read-only view of the same flow, so every write to paywallPlacements shows up here.
    internal val placementsStateFlow: StateFlow<List<OfferInfo>> = paywallPlacements.asStateFlow()

    abstract fun onPaywallDismissed()

    internal fun loadPlacements(paywallPlacementType: PlanFilter) {
        // The list is loaded in the scope returned by e(), not in appCoroutineScope.
        e().launch { loadPurchaseList() }
    }

    // Failures are logged and swallowed; cancellation is passed on.
    internal suspend fun claimDailyReward() {
        try {
            val fallback = fallbackSource
            // The reward is claimed only when the paywall's fallback origin is a daily-reward
            // origin; otherwise the method does nothing.
            if (fallback is DailyRewardOrigin) {
                claimDailyRewardInteractor(ChatModel.DailyReward, DailyRewardOrigin, true)
            }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the calling coroutine is not absorbed by the catch-all.
            if (e is CancellationException) throw e
            // Network failures are neither reported nor rethrown, so they are dropped silently.
            if (e !is NetworkException) ErrorLogger.report(e, EventBus)
        }
    }

    internal fun onCloseClicked() {
        // The close event is sent before the subclass handles dismissal, so it is recorded
        // whatever that handling does.
        sendPaywallCloseClickedStatsInteractor(paywallSource)
        onPaywallDismissed()
    }

    internal fun onContinueClicked() {
        // If several offers are flagged, the first one wins; an empty list or no flagged offer
        // gives null.
        val selectedPlacement = paywallPlacements.value.firstOrNull { it.isSelected }

        if (selectedPlacement == null) {
            // No continue-click stats are sent in this case; the user only sees the generic
            // unknown error.
            showPurchaseError(ClientStatusException(R.string.error_unknown, null), PurchaseSource.Unknown)
            return
        }

        // Subscriptions report their offer price when one is set.
        val offerPrice = if (selectedPlacement is SubscriptionState) selectedPlacement.offerPrice else null
        val period = selectedPlacement.id
        // For example, a subscription priced 9.99 with an offerPrice of 4.99 reports 4.99. Any
        // other offer, or a subscription with no offer price, reports its plain price.
        val price = offerPrice ?: selectedPlacement.price
        val productType = selectedPlacement.type

        sendPaywallContinueClickedStatsInteractor(paywallSource, period, price, productType)

        // Stats are sent synchronously before the purchase coroutine starts on appCoroutineScope.
        appCoroutineScope.launch { runPurchaseFlow(selectedPlacement) }
    }

    internal fun showPurchaseError(error: StatusException, purchaseType: PurchaseSource) {
        val e = e()
        // The cancel report runs on the main dispatcher in its own coroutine. Meanwhile,
        // loadingState is reset straight away without waiting for that report.
        e.launch(Dispatchers.Main) { reportPaymentCancel(error, purchaseType) }
        loadingState.value = ProductState.Normal
    }

    internal fun onRestorePurchasesClicked() {
        // The restore-click event is sent first, then the restore flow is launched in the scope
        // from e().
        sendRestorePurchaseClickedStatsInteractor(paywallSource)
        e().launch { runRestorePurchasesFlow() }
    }
}
