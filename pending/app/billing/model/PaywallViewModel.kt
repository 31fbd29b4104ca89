/*
 * Sets up an all-plans paywall view model: most dependencies are handed straight to PaywallVM with
 * placement type ALL_PLANS, and this class adds an avatar image flow, a loading flag, an events
 * flow and a feature set chosen by the screen that opened the paywall. Construction launches two
 * coroutines in the inherited scope, one for the avatar and one for dialog-opened tracking, and
 * selects the default plan filter between them without waiting for either. Dismissing the paywall
 * sends navigation back to the root through the same navigator the base class receives as its
 * router.
 */
package app.billing.model

import app.billing.interactor.AnalyticsService
import app.billing.interactor.ChatService
import app.billing.interactor.GetPaywallBotAvatarInteractor
import app.billing.interactor.LoggingService
import app.billing.interactor.NotificationService
import app.billing.interactor.SendPaywallContinueClickedStats
import app.billing.model2.PlanFilter
import app.billing.paywall.PaywallVM
import app.di4.DialogOpenedTracker
import app.di4.PaywallHolder
import app.di4.PaywallPricesTracker
import app.di4.PolicyLinkTracker
import app.di4.TermsLinkTracker
import app.flow3.DailyRewardClaimer
import app.model.screen.ChatScreen
import app.model.screen.DispatchPriority
import app.model.screen.ParcelableOrigin
import app.model.screen.PlacementType
import paywall.AdvancedExplore
import paywall.BetterAiModel
import paywall.EngagingRoleplay
import paywall.EnhancedMemory
import paywall.ExclusiveContent
import paywall.PaywallItem
import paywall.PremiumGems
import paywall.PriorityResponses
import paywall.RealisticVoices
import paywall.ReceiveNsfwPhotos
import paywall.RomanticRolePlay
import paywall.StateOfTheArt
import paywall.UnlimitedCharacters
import app.profile.share.ProfileActionRunner
import app.startup.AppCoroutineScope
import app.strings.StringManager
import app.subscription.GetCurrentPlacementGroup
import app.subscription.PaymentAnalyticsTracker
import app.subscription.PaywallRepositoryHolder
import app.subscription.PaywallRepositoryKeeper
import app.subscription.PaywallRepositoryOwner
import app.subscription.PlacementGroupChangeChecker
import app.subscription.StatsRepositoryKeeper
import app.subscription.SubscriptionSyncHolder
import com.cytero.rolechat.R
import errors.ErrorHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import notification.NotificationDispatcher

/**
 * Only router2, sendPaymentRateClickedStatsInteractor, sendDialogOpenedInteractor and
 * isPaywallAvailableInteractor become properties here; router2 also goes to PaywallVM as router,
 * so this class and the base share one navigator.
 */
class PaywallViewModel(
    screenSource: ParcelableOrigin,
    friendId: Long?,
    private val router2: ScreenNavigator,
    private val sendPaymentRateClickedStatsInteractor: ChatService,
    private val sendDialogOpenedInteractor: DialogOpenedTracker,
    private val isPaywallAvailableInteractor: PlacementGroupChangeChecker,
    getCurrentPlacementGroupInteractor: GetCurrentPlacementGroup,
    addLifetimePurchaseInteractor: ProfileActionRunner,
    sendPaywallCloseClickedStatsInteractor: NotificationService,
    sendPaywallPricesShownStatsInteractor: PaywallPricesTracker,
    sendTermsOfUseLinkClickedStatsInteractor: TermsLinkTracker,
    sendPaywallContinueClickedStatsInteractor: SendPaywallContinueClickedStats,
    sendPaymentCompletedStatsInteractor: PaymentAnalyticsTracker,
    makePurchaseInteractor: PaywallRepositoryOwner,
    onSubscriptionPurchasedInteractor: SubscriptionSyncHolder,
    hasLifetimeSubscriptionInteractor: PaywallHolder,
    getPaymentRatesInteractor: PaywallRepositoryHolder,
    appCoroutineScope: AppCoroutineScope,
    sendPrivacyPolicyLinkClickedStatsInteractor: PolicyLinkTracker,
    sendRestorePurchaseClickedStatsInteractor: AnalyticsService,
    sendPaymentCanceledStatsInteractor: StatsRepositoryKeeper,
    stringManager: StringManager,
    restorePurchasesInteractor: PaywallRepositoryKeeper,
    notificationManager: NotificationDispatcher,
    getPaywallFeaturesInteractor: LoggingService,
    defaultErrorHandler: ErrorHandler,
    claimDailyRewardInteractor: DailyRewardClaimer,
    getPaywallBotAvatarInteractor: GetPaywallBotAvatarInteractor,
) : PaywallVM(
    placementType = PlacementType.ALL_PLANS,
    screenSource = screenSource,
    friendId = friendId,
    sendClosePaywallStatsInteractor = sendPaywallCloseClickedStatsInteractor,
    sendRestorePurchaseClickedStatsInteractor = sendRestorePurchaseClickedStatsInteractor,
    restorePurchasesInteractor = restorePurchasesInteractor,
    getCurrentPlacementGroupInteractor = getCurrentPlacementGroupInteractor,
    sendPrivacyPolicyClickedStatsInteractor = sendPrivacyPolicyLinkClickedStatsInteractor,
    sendTermsOfUseClickedStatsInteractor = sendTermsOfUseLinkClickedStatsInteractor,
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
    router = router2,
    claimDailyRewardInteractor = claimDailyRewardInteractor,
    errorHandler = defaultErrorHandler,
) {

    // Holds a drawable resource id; the bundled image is what collectors get until the avatar
    // coroutine in init replaces it.
    private val _avatarImage = MutableStateFlow(
        R.drawable.onboarding_tinderlike_girl_2
    )
    // Collectors see the default id first, then the fetched id once it arrives.
    val avatarImage: StateFlow<Int> = _avatarImage.asStateFlow()

    // Starts false, and only this class can write the private MutableStateFlow.
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // No replay, so a collector only gets events sent after it subscribes; one spare slot with
    // DROP_OLDEST means emitting never suspends, and a slow collector keeps only the newest
    // pending event.
    val events =
        MutableSharedFlow<Nothing>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    // Feature list shown on the paywall depends on where it was opened from
    val features: Set<PaywallItem> = when (screenSource) {
        is DispatchPriority -> buildSet {
            // The when tests DispatchPriority before ChatScreen, so a source matching both gets
            // this set; buildSet keeps insertion order, so items iterate in the order added.
            add(ExclusiveContent)
            add(AdvancedExplore)
            add(EngagingRoleplay)
            add(UnlimitedCharacters)
            add(PremiumGems)
        }

        is ChatScreen -> buildSet {
            // For example, a ChatScreen source yields ExclusiveContent, EngagingRoleplay,
            // EnhancedMemory, StateOfTheArt, PriorityResponses in that order.
            add(ExclusiveContent)
            add(EngagingRoleplay)
            add(EnhancedMemory)
            add(StateOfTheArt)
            add(PriorityResponses)
        }

        else -> buildSet {
            // Any other origin gets this set, the only one with ReceiveNsfwPhotos,
            // RomanticRolePlay, RealisticVoices and BetterAiModel.
            add(ReceiveNsfwPhotos)
            add(RomanticRolePlay)
            add(RealisticVoices)
            add(BetterAiModel)
            add(PremiumGems)
        }
    }

    // True exactly for the two sources handled by the first two when branches, and false for every
    // source that falls to the else set.
    val showsAllFeatures = screenSource is DispatchPriority || screenSource is ChatScreen

    init {
        // Runs concurrently with the rest of init, so the value is set only after the interactor
        // returns.
        scope.launch {
            _avatarImage.value = getPaywallBotAvatarInteractor()
        }
        // Runs synchronously during construction; launch does not wait, so this call can happen
        // before either coroutine has done its work.
        selectPlacementType(PlanFilter.Default)
        // Launched separately so the tracking call does not wait on the avatar fetch, nor does the
        // avatar fetch wait on it.
        scope.launch {
            sendDialogOpenedInteractor()
        }
    }

    // Overrides without calling super, so only the reset to the root screen happens on dismissal.
    override fun onPaywallDismissed() {
        router2.resetToRoot()
    }
}
