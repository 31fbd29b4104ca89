/*
 * Sets up the shared base paywall view model for the special paywall and adds a countdown screen
 * state on top. In init, placements are requested with the Special filter, and observeRates copies
 * the first one into paymentRatesFlow. uiState combines that offer with the midnight countdown
 * into PaywallData and shows PaywallLoading until both sources have emitted. Dismissing the
 * paywall sends the router back to its root.
 */
package app.paywall

import app.billing.model.OfferInfo
import app.billing.model2.PlanFilter as PlacementFilter
import app.billing.purchase.PaywallViewModel as BasePaywallViewModel
import errors.ErrorHandler
import app.di4.PaywallHolder
import app.di4.PaywallPricesTracker
import app.di4.PolicyLinkTracker
import app.di4.TermsLinkTracker
import navigation2.ScreenNavigator
import app.flow3.DailyRewardClaimer
import app.model.screen.ScreenKind
import app.model.screen.ScreenType
import notification.NotificationDispatcher
import app.billing.stats.SendRestorePurchaseClickedStats as AnalyticsService
import app.billing.stats.SendPaywallCloseClickedStats as NotificationService
import app.billing.stats.SendPaywallContinueClickedStats
import app.profile.share.ProfileActionRunner
import app.profile.share.ProfileStreamProvider
import app.startup.AppCoroutineScope
import app.subscription.GetCurrentPlacementGroup
import app.subscription.PaymentAnalyticsTracker
import app.subscription.PaywallRepositoryHolder
import app.subscription.PaywallRepositoryKeeper
import app.subscription.PaywallRepositoryOwner
import app.subscription.StatsRepositoryKeeper
import app.subscription.SubscriptionSyncHolder
import app.utils.StringManager
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Every dependency is forwarded by name to the base class, and router alone is also kept here for
 * onPaywallDismissed. The base is fixed to the Special screen type and kind, with a null placement
 * group id.
 */
public class PaywallViewModel(
    getPaymentRatesInteractor: PaywallRepositoryHolder,
    getCurrentPlacementGroupInteractor: GetCurrentPlacementGroup,
    addLifetimePurchaseInteractor: ProfileActionRunner,
    makePurchaseInteractor: PaywallRepositoryOwner,
    onSubscriptionPurchasedInteractor: SubscriptionSyncHolder,
    hasLifetimeSubscriptionInteractor: PaywallHolder,
    sendPaywallCloseClickedStatsInteractor: NotificationService,
    sendRestorePurchaseClickedStatsInteractor: AnalyticsService,
    sendPaywallContinueClickedStatsInteractor: SendPaywallContinueClickedStats,
    sendPaywallPricesShownStatsInteractor: PaywallPricesTracker,
    sendPaymentCompletedStatsInteractor: PaymentAnalyticsTracker,
    appCoroutineScope: AppCoroutineScope,
    restorePurchasesInteractor: PaywallRepositoryKeeper,
    sendPrivacyPolicyLinkClickedStatsInteractor: PolicyLinkTracker,
    sendTermsOfUseLinkClickedStatsInteractor: TermsLinkTracker,
    sendPaymentCanceledStatsInteractor: StatsRepositoryKeeper,
    notificationManager: NotificationDispatcher,
    stringManager: StringManager,
    getCurrentProfileFlowInteractor: ProfileStreamProvider,
    internal val router: ScreenNavigator,
    errorHandler: ErrorHandler,
    claimDailyRewardInteractor: DailyRewardClaimer
) : BasePaywallViewModel(
    paywallSource = ScreenType.Special,
    fallbackSource = ScreenKind.Special,
    placementGroupId = null,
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
    errorHandler = errorHandler,
) {
    // Starts as null, and uiState filters out nulls. An empty placements list therefore leaves the
    // screen loading, or keeps the offer already shown, because combine reuses its last value.
    internal val paymentRatesFlow = MutableStateFlow<OfferInfo?>(null)

    // Countdown to midnight combined with the latest known payment rate
    internal val uiState: StateFlow<PaywallState> = combine(
        flow<TimeLeft?> { countdown() },
        paymentRatesFlow.filterNotNull()
    ) { timeLeft, paymentRate ->
        PaywallData(paymentRate, timeLeft)
    }.stateIn(viewModelScope, SharingStarted.Lazily, PaywallLoading)

    // Every profile emission maps to the same drawable, and Eagerly collects the profile flow from
    // construction on, so the value always equals the initial one.
    internal val backgroundImage: StateFlow<Int> = getCurrentProfileFlowInteractor.profilesFlow().map {
        R.drawable.ic_special_paywall_girl_old
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        R.drawable.ic_special_paywall_girl_old
    )

    // observeRates runs in viewModelScope and is cancelled with it; loadPlacements then requests
    // the Special placements that observeRates forwards.
    init {
        viewModelScope.launch { observeRates() }
        loadPlacements(PlacementFilter.Special)
    }

    // Dismissal always resets navigation to the root screen through router.resetToRoot.
    override fun onPaywallDismissed() {
        router.resetToRoot()
    }
}
