package app.cards

import androidx.lifecycle.e_2
import app.analytics.AnalyticsEvent
import app.core.requestByName
import com.cytero.rolechat.R
import notification.NotificationDispatcher
import strings.StringManager
import android.os.SystemClock
import app.billing.model2.ChatType
import app.destination.Chat
import app.destination.CreateBot
import app.destination.Paywall
import app.destination.PaywallPresenter
import app.destination.Profile
import app.di.BotRepository
import app.di.GemsRepository
import app.di4.OnBoardingPeriodLoader
import app.di4.OnboardingFlowProvider
import app.events.EventBus
import app.logging.logError
import app.onboarding11.GreetingDependencies
import app.onboarding11.GreetingSendingCoroutine
import app.profile4.Profile as CharacterProfile
import app.onboarding11.GemsRewardCoroutine
import app.onboarding11.GemsRewardDependencies
import app.di6.SystemCardType
import app.domain.entity.GemsPricesConfig
import app.onboarding11.GemsPollDelayProvider
import app.onboarding11.SystemCardTracker
import app.di4.BotScenario
import app.di4.GreetingSender
import app.model.screen.DispatchPriority
import app.di.AnalyticsTracker
import app.di.ProfileRepository
import app.di4.ModerationUseCase
import app.swipe2.SwipeLimitEmitter
import app.swipe2.SwipeLimiter
import app.systemcard.ChatRecord
import app.systemcard.CreateBotWithVisibility
import app.systemcard.Gems
import app.systemcard.PremiumFeatures
import app.systemcard.SystemCardProvider
import app.systemcard.User
import app.tinder.domain.FilteredProfilesLoader
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import network.NetworkException
import java.util.concurrent.CancellationException
import suggestions.SessionStore

/** The explore tab's view model under the name the screen registration gives it. */
typealias MonetizationType = SuggestedFriendsViewModel

/**
 * The explore tab: the feed's cards and the swipe limit of non-premium users.
 * Cards come from [getTinderUsersInteractor]; a like greets the card's person or character through
 * [sendGreetingMessageInteractor]; each swipe counts against [tinderPremiumManager], and
 * when no swipes are left the feed is blocked until the limiter's timer runs out. A filter saved
 * in the filter sheet (TinderFilterViewModel) raises [suggestedFriendsController]'s refresh signal, on which the feed loads again. A card opens
 * its profile through [router]; a liked person is told of in a banner ([notificationManager]). A block can be skipped for [skipPrice] gems, spent through
 * [gemsRepository] when the balance holds them. The system cards open the paywall
 * ([paywallRouter]) or the bot wizard, or give the gems reward of [getNextTinderGemsRewardInteractor], credited
 * through [claimGemsFromTinderCardInteractor]. While the chat onboarding is required ([getChatOnboardingRequiredInteractor])
 * the feed shows its card, the favourite character; the card opens that character's chat and sends
 * the onboarding greeting ([onTinderOnboardingCardConsumedInteractor]).
 */
class SuggestedFriendsViewModel(
    private val getTinderUsersInteractor: FilteredProfilesLoader,
    private val tinderPremiumManager: SwipeLimiter,
    private val suggestedFriendsController: SessionStore,
    private val profilesRepository: ProfileRepository,
    private val analytics: AnalyticsTracker,
    private val router: ScreenNavigator,
    private val sendGreetingMessageInteractor: GreetingSender,
    private val gemsRepository: GemsRepository,
    private val paywallRouter: PaywallPresenter,
    private val getNextTinderGemsRewardInteractor: GemsPollDelayProvider,
    private val sendTinderSystemCardDisplayedStatsInteractor: SystemCardTracker,
    private val notificationManager: NotificationDispatcher,
    private val stringManager: StringManager,
    private val claimGemsFromTinderCardInteractor: GemsRewardDependencies,
    private val getChatOnboardingRequiredInteractor: OnboardingFlowProvider,
    private val getChatOnboardingProfileIdInteractor: OnBoardingPeriodLoader,
    private val botsRepository: BotRepository,
    private val onTinderOnboardingCardConsumedInteractor: GreetingDependencies,
    getBlockedProfilesIdsFlowInteractor: ModerationUseCase,
    errorHandler: ErrorHandler,
) : e_2(errorHandler) {

    private val cardsState = MutableStateFlow<List<ChatRecord>>(emptyList())
    val cards: StateFlow<List<ChatRecord>> = cardsState.asStateFlow()

    /** Seconds left of the swipe block; 0 while swiping is allowed. */
    private val blockedState = MutableStateFlow(0)
    val blockedSeconds: StateFlow<Int> = blockedState.asStateFlow()

    var pageHash: String = "no_hash"
        private set

    /** The gems a swipe block's skip costs (the gem prices' discovery limit). */
    val skipPrice: Long = GemsPricesConfig.DEFAULT.expense.discoveryLimit

    /** True after a skip was refused for too few gems, until swiping is allowed again. */
    private val notEnoughGemsState = MutableStateFlow(false)
    val notEnoughGems: StateFlow<Boolean> = notEnoughGemsState.asStateFlow()
    private var skipInProgress = false
    /** Counts the block down each second (the limiter's SwipeLimitEmitter); ended by a skip or premium. */
    private var blockTimer: Job? = null

    /** The gems the gems card gives when taken. */
    private val gemsRewardState = MutableStateFlow(0L)
    val gemsReward: StateFlow<Long> = gemsRewardState.asStateFlow()

    /** The chat onboarding's card: the favourite character, while the chat onboarding is required. */
    private val onboardingCardState = MutableStateFlow<CharacterProfile?>(null)
    val onboardingCard: StateFlow<CharacterProfile?> = onboardingCardState.asStateFlow()

    init {
        e().launch { load(false) }
        e().launch {
            suggestedFriendsController.refreshSignal.collect { refresh ->
                if (refresh) {
                    suggestedFriendsController.refreshSignal.value = false
                    load(true)
                }
            }
        }
        e().launch {
            getChatOnboardingRequiredInteractor.observeOnboarding().collectLatest { required ->
                onboardingCardState.value = if (required) loadOnboardingCard() else null
            }
        }
        // Premium bought or ended meanwhile (the limit's paywall) lifts or restores the block.
        e().launch {
            profilesRepository.profileStorage.observe().map { it?.isPremium == true }.distinctUntilChanged().drop(1).collect { updateLimit() }
        }
        // A profile blocked meanwhile (its profile's menu) leaves the shown cards. The first set is
        // taken too, as the stored list may come after a block made meanwhile.
        e().launch {
            getBlockedProfilesIdsFlowInteractor().collect { ids -> cardsState.value = cardsState.value.filterNot { it is User && it.profileId in ids } }
        }
    }

    private suspend fun load(refresh: Boolean) {
        val (loaded, hash) = getTinderUsersInteractor.loadFilteredProfiles(refresh)
        pageHash = hash
        gemsRewardState.value = getNextTinderGemsRewardInteractor.fetchDelayMillis()
        cardsState.value = loaded
        updateLimit()
        cardShown()
    }

    /**
     * The favourite character's profile and character; when either can't be loaded the card is
     * given up, which ends the chat onboarding.
     */
    private suspend fun loadOnboardingCard(): CharacterProfile? = try {
        val profile = profilesRepository.fetchProfileById(getChatOnboardingProfileIdInteractor.loadBillingPeriod().profileId)
        botsRepository.getBotById(profile.userId)
        profile
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (e !is NetworkException) e.logError(EventBus)
        onTinderOnboardingCardConsumedInteractor.onBoardingRepository.shouldShowChatAfterOnboardingStorage.set(false)
        null
    }

    /** The chat onboarding's card: the greeting is sent in the app's scope, not awaited, while the chat opens. */
    fun openOnboardingChat() {
        val card = onboardingCardState.value ?: return
        val greetingDependencies = onTinderOnboardingCardConsumedInteractor
        greetingDependencies.appCoroutineScope.launch { GreetingSendingCoroutine(greetingDependencies, card).invoke(this) }
        router.navigate(Chat(card.userId, null))
    }

    /** Reports a system card that came to the front. */
    private fun cardShown() {
        if (blockedState.value == 0) (cardsState.value.firstOrNull() as? SystemCardProvider)?.let {
            sendTinderSystemCardDisplayedStatsInteractor.sendSystemCardDisplayed(it.type)
        }
    }

    private val SystemCardProvider.type: SystemCardType
        get() = when (this) {
            is PremiumFeatures -> SystemCardType.PremiumFeatures
            is CreateBotWithVisibility -> SystemCardType.CreateAI
            is Gems -> SystemCardType.GemsCard
            else -> SystemCardType.CandyAI
        }

    /** Blocks the feed while no swipes are left and the block runs; a block that ran out gives a new page of swipes. */
    private suspend fun updateLimit() {
        if (profilesRepository.fetchCurrentProfile(false).isPremium || tinderPremiumManager.loadPageSize() > 0) {
            blockTimer?.cancel()
            blockedState.value = 0
            notEnoughGemsState.value = false
            return
        }
        val remaining = tinderPremiumManager.getBlockedTimeRemaining()
        if (remaining in 1..900) {
            if (blockedState.value == 0) sendTinderSystemCardDisplayedStatsInteractor.sendSystemCardDisplayed(SystemCardType.Limit)
            blockedState.value = remaining
            if (blockTimer?.isActive != true) blockTimer = e().launch {
                flow { SwipeLimitEmitter(tinderPremiumManager).emitBlockedTime(this) }.takeWhile { it > 0 }.collect { blockedState.value = it }
                updateLimit()
                cardShown()
            }
        } else {
            tinderPremiumManager.loadPageSize(resetSwipes = true)
            blockedState.value = 0
        }
    }

    /** Likes ([accept]) or skips the front card. */
    fun swipe(accept: Boolean) {
        if (blockedState.value > 0) return
        val card = cardsState.value.firstOrNull() ?: return
        cardsState.value = cardsState.value.drop(1)
        e().launch {
            if (card is User) {
                analytics.trackEvent(
                    AnalyticsEvent(
                        "suggested_user_swiped",
                        mapOf("is_accepted" to accept, "swiped_user_id" to card.profileId, "page_hash" to pageHash),
                    )
                )
                // A like greets: a character writes first, a person gets the user's greeting. It runs on its own, as
                // the first commit's match request does (CardApplyCoroutine), so a refused one still uses the swipe.
                if (accept) e().launch {
                    sendGreetingMessageInteractor.sendGreeting(card.profileId, DispatchPriority, BotScenario.Default, card.isBot)
                    // A liked person is told of in a banner, which stays until it is dismissed.
                    if (!card.isBot) notificationManager.requestByName(stringManager.getString(R.string.suggested_suggested_friend_user_added, card.fullName), R.drawable.ic_hi)
                }
            } else if (card is SystemCardProvider) {
                analytics.trackEvent(
                    AnalyticsEvent(
                        "tinder_system_card_swiped",
                        mapOf("is_accepted" to accept, "action_type" to "button", "page_hash" to pageHash, "type" to card.type.value),
                    )
                )
                if (accept) when (card) {
                    is PremiumFeatures -> paywallRouter.showPaywall(Paywall(DispatchPriority), DispatchPriority, ChatType.PaidFeaturesCard)
                    is CreateBotWithVisibility -> router.navigate(CreateBot())
                    is Gems -> claimGemsReward()
                }
            }
            if (!profilesRepository.fetchCurrentProfile(false).isPremium) {
                tinderPremiumManager.decrementSwipesLeft()
                // The last swipe of a page starts the block timer.
                if (tinderPremiumManager.loadPageSize() <= 0) tinderPremiumManager.readSwipesLeft()
                updateLimit()
            }
            if (cardsState.value.isEmpty()) load(true) else cardShown()
        }
    }

    /** Credits the gems card's reward as the feed's gems and keeps it as the last reward, which raises the next. */
    private suspend fun claimGemsReward() {
        GemsRewardCoroutine(claimGemsFromTinderCardInteractor).claimReward()
        gemsRewardState.value = getNextTinderGemsRewardInteractor.fetchDelayMillis()
    }

    /**
     * Ends the swipe block for [skipPrice] gems with a new page of swipes; with fewer gems than that
     * nothing is spent and the block stays.
     */
    fun skipLimitForGems() {
        if (skipInProgress || blockedState.value == 0) return
        skipInProgress = true
        e().launch {
            try {
                if (gemsRepository.refreshGemsBalance().balance < skipPrice) {
                    notEnoughGemsState.value = true
                    return@launch
                }
                gemsRepository.spendGems(skipPrice)
                // The block's timer is ended too (stamped fifteen minutes back), so the next block runs in full.
                tinderPremiumManager.blockedTimerStorage.save(SystemClock.elapsedRealtime() - 900_000L)
                tinderPremiumManager.loadPageSize(resetSwipes = true)
                updateLimit()
                cardShown()
            } finally {
                skipInProgress = false
            }
        }
    }

    /** Opens the paywall from the swipe block. */
    fun upgradeFromLimit() {
        e().launch { paywallRouter.showPaywall(Paywall(DispatchPriority), DispatchPriority, ChatType.LimitedSwipesCard) }
    }

    /** Opens the bot wizard from the swipe block. */
    fun createBotFromLimit() {
        router.navigate(CreateBot(isPublic = false))
    }

    /** Opens the profile of the card's person or character. */
    fun openProfile(card: CardUser) {
        router.navigate(Profile(card.profileId))
    }
}
