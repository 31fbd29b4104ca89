/*
 * Keeps the state of a swipeable card deck: the loaded cards in cardsState, an index into that
 * list, and a feedState that is either a ChatPair of the current and next card or ChatListEmpty.
 * The first load, card refreshes, swipe handling and the other collectors run as coroutines
 * launched from init and from the public methods, and they write back into these shared flows.
 * syncCards swaps in a freshly loaded list and tries to keep the visible card. advanceIndex moves
 * the pair forward and asks for more cards once the deck runs out. addBannerLimitCard places a
 * limit banner for profiles that are not premium.
 */
package app.cards

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.d_2
import androidx.lifecycle.e_2
import app.billing.model2.ChatType
import app.core2.PlaybackController
import app.destination.PaywallPresenter
import app.di4.BillingRepository
import app.di4.CacheLauncher
import app.di4.ChatbotCreationTracker
import app.di4.ModerationUseCase
import app.di4.OnBoardingFlowBuilder
import app.di4.OnboardingFlowProvider
import app.di4.SendGoProUnlockClickedStatsInteractor
import app.di5.GemsPresenter
import app.di6.SystemCardType
import app.errors.ErrorMessage
import app.events.EventBus
import app.feedcache.SessionStore
import app.model.entity.Location
import app.model.screen.DispatchPriority
import app.onboarding11.GemsPollDelayProvider
import app.onboarding11.GemsRewardDependencies
import app.onboarding11.GreetingDependencies
import app.onboarding11.GreetingRepositoryUser
import app.onboarding11.OnboardingPageLoader
import app.onboarding11.OnboardingRepositoryHolder
import app.onboarding11.StatsRepositoryHolder2
import app.onboarding11.StatsRepositoryHolder3
import app.onboarding11.StatsRepositoryHolder7
import app.onboarding11.StatsRepositoryHolder8
import app.onboarding11.SuggestedUserSwipeHandler
import app.onboarding11.SwipeRepositoryUser
import app.onboarding11.SystemCardTracker
import app.onboarding11.VoicePlayTracker
import app.playback.PlayerFactoryConfig
import app.playback.VoiceState
import app.profile.share.ProfileEditor
import app.startup.AppCoroutineScope
import app.stats4.GfButtonStats
import app.subscription.SubscriptionFlowProvider
import app.swipe2.SwipeLimiter
import app.swipelimit.LimitResetMapper
import app.swipelimit.LimitResetUseCase
import app.tinder.domain.FilteredProfilesLoader
import app.tinder.domain.ProfileLoader
import app.utils.StringManager
import copilot.image.CopilotImageLoader
import errors.ErrorHandler
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import notification.NotificationDispatcher

class TinderFeedViewModel(
    val getTinderUsersInteractor: FilteredProfilesLoader,
    val notificationManager: NotificationDispatcher,
    val router: ScreenNavigator,
    val addOrSkipTinderUserInteractor: SuggestedUserSwipeHandler,
    val sendTinderPageLoadedStatsInteractor: BillingRepository,
    val appCoroutineScope: AppCoroutineScope,
    val loadImageHelper: CopilotImageLoader,
    val stringManager: StringManager,
    val cacheProfileDetailsInteractor: CacheLauncher,
    val cacheTinderSwipeInteractor: SwipeRepositoryUser,
    val sendBotOwnerBadgeClickedStatsInteractor: StatsRepositoryHolder2,
    val sendGoProUnlockClickedStatsInteractor: SendGoProUnlockClickedStatsInteractor,
    val tinderFeedInvalidateRepository: SessionStore,
    val tinderPremiumManager: SwipeLimiter,
    val getCurrentProfileInteractor: ProfileEditor,
    val getChatOnboardingRequiredInteractor: OnboardingFlowProvider,
    val getChatOnboardingTinderCardInteractor: OnboardingPageLoader,
    val onTinderOnboardingCardConsumedInteractor: GreetingDependencies,
    val onTinderOnboardingCardErrorInteractor: OnboardingRepositoryHolder,
    val cacheUserCardSwipedInteractor: GreetingRepositoryUser,
    inAppNavigationOffsetDispatcher: ExperimentManager,
    val gemsManager: GemsPresenter,
    val paywallRouter: PaywallPresenter,
    getOnBoardingDataFlowInteractor: OnBoardingFlowBuilder,
    val chatbotCreateButtonClickedStatsInteractor: ChatbotCreationTracker,
    val sendTinderCardShownInteractor: StatsRepositoryHolder3,
    val isTinderResetRequiredInteractor: LimitResetMapper,
    val onTinderFetchedInteractor: LimitResetUseCase,
    val claimGemsFromTinderCardInteractor: GemsRewardDependencies,
    val sendTinderSystemCardDisplayedStatsInteractor: SystemCardTracker,
    val sendTinderSystemCardSwipedStatsInteractor: StatsRepositoryHolder8,
    val getNextTinderGemsRewardInteractor: GemsPollDelayProvider,
    val sendTinderMatchScreenShownInteractor: StatsRepositoryHolder7,
    val sendTinderVoicePlayButtonClickedStatsInteractor: VoicePlayTracker,
    val getTinderFilterInteractor: ProfileLoader,
    val sendCandyBannerClickedStatsInteractor: GfButtonStats,
    getSubscriptionStatusFlowInteractor: SubscriptionFlowProvider,
    getBlockedProfilesIdsFlowInteractor: ModerationUseCase,
    defaultErrorHandler: ErrorHandler,
    playerFactory: PlayerFactoryConfig
) : e_2(defaultErrorHandler) {

    // Position in cardsState of the card shown first; the card after it is read at currentIndex +
    // 1. syncCards and advanceIndex move it only after the new list or pair is in place.
    var currentIndex: Int = 0

    val feedState: MutableStateFlow<TinderFeedState> = MutableStateFlow(ChatListEmpty)
    // With no replay, one extra buffer slot and DROP_OLDEST, an emit never suspends, and at most
    // one unconsumed event is held.
    val swipeEvents: MutableSharedFlow<Int> =
        MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Kept apart from cardsState; removeCardAt trims this list from the front.
    var cards: List<ItemState> = emptyList()
    // Read once at construction and passed to every BannerLimitCard built here, so later changes
    // to the gem amount do not reach new banners.
    val initialGems: Long = gemsManager.getGemsAmount(Location)
    val cardsFlowState: StateFlow<Any> = inAppNavigationOffsetDispatcher.navigationOffset
    val cardsState: MutableStateFlow<MutableList<ItemState>> =
        MutableStateFlow(ArrayList())
    // Suffix of the banner key built in addBannerLimitCard; it stays no_hash until something
    // assigns it.
    var requestHash: String = "no_hash"
    // Re-emits the feed state whenever either source changes and ignores the event value. combine
    // waits until both sources have a value, so cardsFlow holds its initial ChatListEmpty until
    // the first swipe event.
    val cardsFlow: StateFlow<Any> =
        combine(feedState, swipeEvents) { state, _ -> state }
            .stateIn(e(), SharingStarted.Eagerly, ChatListEmpty)
    val currentCardState: MutableStateFlow<IdleState> =
        MutableStateFlow(IdleState)
    val currentCardFlow: StateFlow<IdleState> = currentCardState.asStateFlow()
    val subscriptionStatusFlow: Flow<Any> =
        getSubscriptionStatusFlowInteractor.observeSubscriptions().distinctUntilChanged()
    val swipedCardState: MutableStateFlow<SwipedCard?> =
        MutableStateFlow(null)
    val limitCardState: MutableStateFlow<BannerLimitCard?> = MutableStateFlow(null)
    val limitCardFlow: StateFlow<BannerLimitCard?> = limitCardState.asStateFlow()
    val playerState: MutableStateFlow<VoiceState> =
        MutableStateFlow(VoiceState.IDLE)
    val playerStateFlow: StateFlow<VoiceState> = playerState.asStateFlow()
    // The player gets its own scope with a SupervisorJob on the main dispatcher, so one failing
    // child does not cancel the others. It is released in c().
    val playerController: PlaybackController =
        PlaybackController(
            playerFactory,
            CoroutineScope(SupervisorJob() + Dispatchers.Main + d_2 { })
        )
    // Shared lazily: the onboarding flow is first collected when something subscribes, and the
    // state reads null until then.
    val onBoardingState: StateFlow<Any?> =
        getOnBoardingDataFlowInteractor.buildFlow()
            .stateIn(e(), SharingStarted.Lazily, null)
    val onBoardingPageIndex: MutableIntState = mutableIntStateOf(0)

    // Starts the first card load, then the long-running collectors, and routes every playback
    // state through EventCollector.
    init {
        requestCards()
        e().launch(block = GetCurrentCardCoroutine(this, null))
        e().launch(block = SwipeOnEventCoroutine(this, null))
        e().launch(block = CardRefreshCoroutine(this, null))
        e().launch(block = LoadPagesCoroutine(this, null))
        e().launch(block = PremiumStateCollector(getBlockedProfilesIdsFlowInteractor, this, null))
        playerController.stateFlow
            .onEach(EventCollector(this, null))
            .launchIn(e())
    }

    // The current card is captured before loadCards suspends, so the match below is against what
    // was on screen when the sync began.
    suspend fun syncCards(loadCards: suspend () -> List<ItemState>) {
        val currentCard = getCurrentCard()
        val newCards = loadCards()
        var success = false
        // Retries until cardsState is swapped with no write in between. Each attempt stores a
        // fresh ArrayList copy of newCards, not the list the loader returned.
        while (!success) {
            val prevCards = cardsState.value
            val updatedCards = ArrayList(newCards)
            success = cardsState.compareAndSet(prevCards, updatedCards)
        }
        val currentState = feedState.value
        if (currentState is ChatPair) {
            // Keep showing the same card if it is still in the new list
            val index = newCards.indexOf(currentCard)
            // indexOf matches by equality. For example, if the shown card was at index 3 and is at
            // index 1 in the new list, currentIndex becomes 1 and the pair becomes (new[1],
            // new[2]); if the card is gone, the old index is kept.
            currentIndex = if (index != -1) index else currentIndex
            feedState.value = ChatPair(getCurrentCard(), getNextCard())
        }
    }

    override fun c() {
        playerController.release()
    }

    // Returns a copy of the cards with a BannerLimitCard placed at the position the limiter picks,
    // or an unchanged copy for premium profiles or on failure.
    suspend fun addBannerLimitCard(
        kCurrentCards: List<ItemState>,
        resetRequired: Boolean
    ): MutableList<ItemState> {
        val updatedCards = kCurrentCards.toMutableList()
        // Premium profiles get no limit banner
        if (getCurrentProfileInteractor.profileRepository.getProfile(false).isPremium) {
            return updatedCards
        }
        // The limiter is told the deck size before it is asked for an index; premium profiles
        // return early and never reach it.
        tinderPremiumManager.onCardsLoaded(updatedCards.size)
        return try {
            val index = tinderPremiumManager.getLimitCardIndex(resetRequired)
            // An index equal to the size appends the banner. Otherwise it goes before the card at
            // that index, so index 2 in [a, b, c] gives [a, b, banner, c].
            if (index == updatedCards.size) {
                updatedCards.add(BannerLimitCard(initialGems, "BannerLimitCard_$requestHash"))
            } else {
                updatedCards.add(
                    index,
                    BannerLimitCard(initialGems, "BannerLimitCard_$requestHash")
                )
            }
            updatedCards
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            EventBus.report(ErrorMessage(e))
            updatedCards
        }
    }

    // getOrNull gives null for an index past the end or below zero, so callers treat null as no
    // card.
    fun getCurrentCard(): ItemState? {
        return cardsState.value.getOrNull(currentIndex)
    }

    fun getNextCard(): ItemState? {
        return cardsState.value.getOrNull(currentIndex + 1)
    }

    // The swiped card is stored before the coroutine is launched, so it is already set when that
    // coroutine starts.
    fun submitSwipe(card: SwipedCard, chatType: ChatType) {
        sendGoProUnlockClickedStatsInteractor(DispatchPriority.TINDER, chatType)
        swipedCardState.value = card
        e().launch(block = SwipeDecisionCoroutine(this, chatType, null))
    }

    // Splits cards at index: with [a, b, c, d] and index 2, [a, b] go to RemoveCardCoroutine and
    // cards becomes [c, d]. A negative index makes take throw.
    fun removeCardAt(index: Int) {
        val removed = cards.take(index)
        cards = cards.drop(index)
        e().launch(block = RemoveCardCoroutine(removed, this, null))
    }

    // The two checks are independent: a banner in front sends stats and launches the reset, and a
    // banner next resets currentCardState to IdleState.
    fun refreshLimitCards() {
        if (getCurrentCard() is BannerLimitCard) {
            sendTinderSystemCardDisplayedStatsInteractor(SystemCardType.Limit)
            e().launch(block = ResetLimitCoroutine(this, null))
        }
        if (getNextCard() is BannerLimitCard) {
            currentCardState.value = IdleState
        }
    }

    // Only acts while a pair is shown. Each attempt makes the old second card the new first, reads
    // the card after it from cardsState and publishes the pair with compareAndSet, retrying if
    // feedState changed in between.
    fun advanceIndex() {
        val state = feedState.value
        if (state is ChatPair) {
            // Shift the visible pair forward; load more cards once the deck is used up
            var nextIndex: Int
            do {
                val feedValue = feedState.value
                nextIndex = currentIndex + 1
                val cardsValue = cardsState.value
                val next = cardsValue.getOrNull(nextIndex + 1)
                val current = if (feedValue is ChatPair) feedValue.second else state.second
                // Both slots empty means nothing is left to show. More cards are requested only
                // when nextIndex equals the list size. For example, with [a, b, c] and the pair
                // (c, null) at index 2, nextIndex is 3, so 3 - 3 is 0 and a load starts.
                val newState = if (next == null && current == null) {
                    if (cardsState.value.size - nextIndex == 0) {
                        requestCards()
                    }
                    ChatListEmpty
                } else {
                    ChatPair(current, next)
                }
            } while (!feedState.compareAndSet(feedValue, newState))
            // currentIndex changes only after the swap succeeds, so every retry starts again from
            // the same index.
            currentIndex = nextIndex
        }
    }

    fun requestCards() {
        e().launch(block = LoadChatHistoryCoroutine(this, null))
    }
}
