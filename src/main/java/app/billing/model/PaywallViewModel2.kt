/*
 * Defines the all-plans paywall view model, a thin subclass that forwards its injected
 * collaborators to PaywallViewModel and adds its own dismissal navigation, a load of all plans at
 * construction and an events flow. The behaviour it shares with other paywalls lives in
 * PaywallViewModel, which receives the purchase, restore, statistics and navigation collaborators
 * from this constructor. This class decides which plans are loaded and where the user is sent when
 * the paywall is dismissed.
 */
package app.billing.model

import app.billing.model2.PlanFilter
import app.billing.purchase.PaywallViewModel
import app.billing.stats.SendPaymentRateClickedStats
import app.billing.stats.SendPaywallCloseClickedStats
import app.billing.stats.SendPaywallContinueClickedStats
import app.billing.stats.SendRestorePurchaseClickedStats
import app.di4.PaywallHolder
import app.di4.PaywallPricesTracker
import app.di4.PolicyLinkTracker
import app.di4.TermsLinkTracker
import app.flow3.DailyRewardClaimer
import app.model.screen.ParcelableOrigin
import app.model.screen.AllPlansPaywall
import app.profile.share.ProfileActionRunner
import app.startup.AppCoroutineScope
import app.subscription.GetCurrentPlacementGroup
import app.subscription.PaywallRepositoryHolder
import app.subscription.PaywallRepositoryKeeper
import app.subscription.PaywallRepositoryOwner
import app.subscription.StatsRepositoryKeeper as SendPaymentCanceledStats
import app.subscription.PaymentAnalyticsTracker as SendPaymentCompletedStats
import app.subscription.SubscriptionSyncHolder
import errors.ErrorHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import navigation2.ScreenNavigator
import notification.NotificationDispatcher
import strings.StringManager

/**
 * Constructor names do not map one to one onto the base: the nullable Long passed as
 * fallbackSource reaches the base as placementGroupId, while the base's fallbackSource is always
 * AllPlansPaywall. Only router and sendPaymentRateClickedStatsInteractor are kept as properties
 * here; sendPaymentRateClickedStatsInteractor is not handed to the base, and every other parameter
 * is forwarded to it.
 */
class PaywallViewModel2(
    paywallSource: ParcelableOrigin,
    fallbackSource: Long?,
    val router: ScreenNavigator,
    val sendPaymentRateClickedStatsInteractor: SendPaymentRateClickedStats,
    getCurrentPlacementGroupInteractor: GetCurrentPlacementGroup,
    addLifetimePurchaseInteractor: ProfileActionRunner,
    sendPaywallCloseClickedStatsInteractor: SendPaywallCloseClickedStats,
    sendPaywallPricesShownStatsInteractor: PaywallPricesTracker,
    sendTermsOfUseLinkClickedStatsInteractor: TermsLinkTracker,
    sendPaywallContinueClickedStatsInteractor: SendPaywallContinueClickedStats,
    sendPaymentCompletedStatsInteractor: SendPaymentCompletedStats,
    makePurchaseInteractor: PaywallRepositoryOwner,
    onSubscriptionPurchasedInteractor: SubscriptionSyncHolder,
    hasLifetimeSubscriptionInteractor: PaywallHolder,
    getPaymentRatesInteractor: PaywallRepositoryHolder,
    appCoroutineScope: AppCoroutineScope,
    sendPrivacyPolicyLinkClickedStatsInteractor: PolicyLinkTracker,
    sendRestorePurchaseClickedStatsInteractor: SendRestorePurchaseClickedStats,
    sendPaymentCanceledStatsInteractor: SendPaymentCanceledStats,
    stringManager: StringManager,
    restorePurchasesInteractor: PaywallRepositoryKeeper,
    notificationManager: NotificationDispatcher,
    defaultErrorHandler: ErrorHandler,
    claimDailyRewardInteractor: DailyRewardClaimer
) : PaywallViewModel(
    fallbackSource = AllPlansPaywall,
    paywallSource = paywallSource,
    placementGroupId = fallbackSource,
    sendPaywallCloseClickedStatsInteractor = sendPaywallCloseClickedStatsInteractor,
    sendRestorePurchaseClickedStatsInteractor = sendRestorePurchaseClickedStatsInteractor,
    restorePurchasesInteractor = restorePurchasesInteractor,
    getCurrentPlacementGroupInteractor = getCurrentPlacementGroupInteractor,
    sendPrivacyPolicyLinkClickedStatsInteractor = sendPrivacyPolicyLinkClickedStatsInteractor,
    sendTermsOfUseLinkClickedStatsInteractor = sendTermsOfUseLinkClickedStatsInteractor,
    sendPaymentCanceledStatsInteractor = sendPaymentCanceledStatsInteractor,
    sendPaywallContinueClickedStatsInteractor = sendPaywallContinueClickedStatsInteractor,
    sendPaywallPricesShownStatsInteractor = sendPaywallPricesShownStatsInteractor,
    appCoroutineScope = appCoroutineScope,
    makePurchaseInteractor = makePurchaseInteractor,
    onSubscriptionPurchasedInteractor = onSubscriptionPurchasedInteractor,
    hasLifetimeSubscriptionInteractor = hasLifetimeSubscriptionInteractor,
    sendPaymentCompletedStatsInteractor = sendPaymentCompletedStatsInteractor,
    getPaymentRatesInteractor = getPaymentRatesInteractor,
    notificationManager = notificationManager,
    stringManager = stringManager,
    addLifetimePurchaseInteractor = addLifetimePurchaseInteractor,
    router = router,
    claimDailyRewardInteractor = claimDailyRewardInteractor,
    errorHandler = defaultErrorHandler
) {
    // Replay 0 means a new collector sees no earlier emissions; the single extra buffer slot with
    // DROP_OLDEST keeps an emit from suspending, so a second pending value replaces the first. The
    // flow is exposed read-only through asSharedFlow.
    val events: SharedFlow<Unit> = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST).asSharedFlow()

    // Dismissing this paywall sends the user to the navigator's root screen through resetToRoot.
    override fun onPaywallDismissed() {
        router.resetToRoot()
    }

    // Kotlin runs this block after the PaywallViewModel constructor and after events is
    // initialised, so loading starts as soon as Koin creates the view model, with a filter that
    // requests all plans rather than a subset.
    init {
        loadPlacements(PlanFilter.AllPlans)
    }
}
