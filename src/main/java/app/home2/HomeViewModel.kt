/*
 * Holds the home screen's selected tab and merges app event sources into one stream for the UI.
 * The tab starts as the chat tab, or as tabs.firstLaunchTab on first launch, and selectTab changes
 * it. Construction launches coroutines in e() that run startup work, pass the view model to two
 * continuation objects, and forward homeEvents and home screen events into eventChannel.
 * notificationJob then checks the lifetime offer and asks for notification permission once.
 */
package app.home2

import android.Manifest
import android.os.Build
import androidx.lifecycle.e_2
import app.destination.ChatList
import app.destination.PaywallPresenter
import app.di4.ChatListState
import app.di4.HomeRepositoryHolder
import app.di4.HomeRepositoryHolder2
import app.di4.HomeScreenEventsHolder
import app.di4.OnBoardingPeriodLoader
import app.di4.OnboardingFlowProvider
import app.di4.PaywallAvailabilityChecker
import app.di4.PaywallRefresher
import errors.ErrorHandler
import app.errors.ScreenOpenMessage
import app.events.EventListener
import app.gems.reward.GemsRewardInteractor
import navigation2.ScreenNavigator
import permission.PermissionChecker
import app.profile.share.ProfileEditor
import app.profile4.ChatListOpened
import app.stats6.PushPermissionStats
import app.subscription.PaywallRepositoryHolder
import app.subscription.PlacementGroupChangeChecker
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val isFirstLaunch: Boolean,
    internal val router: ScreenNavigator,
    private val tabs: HomeTabs,
    private val logger: EventListener,
    private val permissionManager: PermissionChecker,
    private val notificationsPermissionStats: PushPermissionStats,
    val saveSplashPaywallShown: PaywallRefresher,
    internal val needToShowSplashPaywall: PaywallAvailabilityChecker,
    internal val homeScreenEvents: HomeScreenEventsHolder,
    internal val chatOnboardingRequired: OnboardingFlowProvider,
    internal val chatOnboardingProfileId: OnBoardingPeriodLoader,
    private val dailyReward: GemsRewardInteractor,
    internal val paywallRouter: PaywallPresenter,
    val paymentRates: PaywallRepositoryHolder,
    private val currentProfile: ProfileEditor,
    private val sendHomeEvent: HomeRepositoryHolder2,
    internal val paywallAvailable: PlacementGroupChangeChecker,
    defaultErrorHandler: ErrorHandler,
    dialogsController: ChatListState,
    getHomeEventsInteractor: HomeRepositoryHolder
) : e_2(defaultErrorHandler) {
    private val initialTab: HomeTab = HomeTabs.chatTab
    /**
     * The one writable copy of the selected tab; tabFlow exposes it read-only, and
     * chatOnboardingShown recomputes whenever it changes.
     */
    @JvmField internal val tabState = MutableStateFlow(ScreenState(initialTab))
    internal val homeEvents = getHomeEventsInteractor.homeRepository.events

    val tabFlow: StateFlow<ScreenState> = tabState.asStateFlow()
    /**
     * Tracks only the number of visible chats; sharing starts eagerly with 0, so the value stays 0
     * until the first list is mapped.
     */
    val dialogState: StateFlow<Int> = dialogsController.visibleChatsFlow
        .map { it.size }
        .stateIn(e(), SharingStarted.Eagerly, 0)

    /**
     * While this is true, selectTab refuses to leave the explore tab, where the chat onboarding's
     * card is (ResetTabWhenEnabled selects it while the chat onboarding is required).
     */
    val chatOnboardingShown = combine(chatOnboardingRequired.observeOnboarding(), tabFlow) { required, state ->
        required && state.tab == HomeTabs.exploreTab
    }
        .stateIn(e(), SharingStarted.Eagerly, false)

    /**
     * Effects found at start (the splash paywall, the day's reward) are queued here; each visit runs one.
     */
    internal val pendingEffects = LinkedList<ActionProvider>()

    /**
     * The default rendezvous capacity applies: each send suspends until an eventFlow collector
     * takes the event, and each event reaches only one collector.
     */
    val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    internal val started = AtomicBoolean(false)

    private var notificationsRequested = false

    /**
     * Kotlin runs this after the properties declared above, so tabState, homeEvents and
     * eventChannel exist before these coroutines start; notificationJob below is launched after
     * this block.
     */
    init {
        if (isFirstLaunch) {
            tabState.value = ScreenState(tabs.firstLaunchTab)
        }
        e().launch {
            startupCoroutine()
        }
        e().launch {
            ObserveEnabledContinuation(this@HomeViewModel)
        }
        e().launch {
            CollectTabStateContinuation(this@HomeViewModel)
        }
        e().launch {
            homeEvents.collect {
                eventChannel.send(it)
            }
        }
        e().launch {
            homeScreenEvents.homeScreenEventsRepository.eventFlow.collect {
                eventChannel.send(it)
            }
        }
    }

    /**
     * The offer check runs as its own coroutine, so the permission request does not wait for it.
     */
    val notificationJob = e().launch {
        if (!needToShowSplashPaywall.shouldShowPaywall()) {
            e().launch(block = LifetimeOfferCollector(this@HomeViewModel))
        }
        requestNotificationPermission()
    }

    /**
     * A null reward queues nothing; otherwise one RewardAction is appended to pendingEffects.
     */
    suspend fun collectDailyReward() {
        val reward = dailyReward.getGemsReward(null)
        if (reward != null) {
            pendingEffects.add(RewardAction(this, reward))
        }
    }

    suspend fun getProfileFlag(): Boolean {
        return currentProfile
            .profilesRepository
            .fetchCurrentProfile(false)
            .isPremium
    }

    fun selectTab(tab: HomeTab) {
        when (tab.screen) {
            is ChatList -> {
                // This is sent before the checks below, so ChatListOpened fires even when the chat
                // list is already selected or onboarding blocks the switch.
                sendHomeEvent.homeRepository.mutableEvents.tryEmit(ChatListOpened)
            }
        }
        // HomeTab is not a data class, so this compares instances; only selecting the same object
        // returns early here.
        if (tab == tabState.value.tab) return
        if (chatOnboardingShown.value) return

        logger.log(ScreenOpenMessage(tab.screen.source))
        tabState.value = tabState.value.copy(tab = tab)
    }

    suspend fun requestNotificationPermission() {
        // The flag is set before any suspending call, so a second call made while the request is
        // pending returns here.
        if (notificationsRequested) return

        notificationsRequested = true

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are
        // recorded as granted without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            notificationsPermissionStats.recordPushPermission(true)

            return
        }

        val alreadyGranted = permissionManager.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        // An existing grant skips the request; otherwise the request's result is what gets
        // recorded.
        val grantResult = when (alreadyGranted) {
            true -> true
            else -> {

                permissionManager.permissionRequester.request(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }

        notificationsPermissionStats.recordPushPermission(grantResult)
    }
}
