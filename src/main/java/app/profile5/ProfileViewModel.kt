/*
 * Backs a profile screen, which shows either the signed-in user's own profile (id zero) or another
 * profile, and turns taps into navigation, coroutine jobs and stats calls. Most screen state lives
 * in private-style MutableStateFlow fields that are exposed read-only through asStateFlow views.
 * Eight flows (six of its own state flows, the gem balance and the image-generation limit flow)
 * are combined by ProfileUiStateMapper into uiState. Construction starts the first profile load
 * plus two background jobs in the scope returned by e(). Both load methods rethrow cancellation,
 * report only non-network failures and clear the profile to null on any failure.
 */
package app.profile5

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.e_2
import app.bot2.GalleryImage
import app.bridge.Bridge
import app.browser.BrowserIntentFactory
import app.destination.Chat
import app.destination.EditProfile
import app.destination.GemsRewardCalendar
import app.destination.IxnoNo
import app.destination.PaywallRouter
import app.di4.GetBlockedProfilesIdsFlowInteractor
import app.di4.GetBotByIdInteractor
import app.di4.GetIxnoNoInteractor
import app.di4.GetProfileImageGenerationLimitReachedFlowInteractor
//PENDING import app.di4.GetSupportEmailIntentInteractor
import app.di4.GetUserInterestsInteractor
import app.di4.IsDevModeActivatedInteractor
import app.di4.OffensiveWordFilter
//PENDING import app.di4.ProfileLoader
import app.di4.ProfileSetDevModeInteractor
import app.di4.RefreshImageGenerationHistoryInteractor
import app.di4.SendBlockUserClickedStatsInteractor
//PENDING import app.di4.SendDialogClosedInteractor
//PENDING import app.di4.SendDialogOpenedInteractor
import app.di4.SendFriendProfileScreenOpenedStatsInteractor
import app.di4.SendGenerateAIBannerClickedStatsInteractor
import app.di4.SendGoProUnlockClickedStatsInteractor
import app.di4.SendProfileChatClickedStatsInteractor
import app.di4.SendReportUserClickedStatsInteractor
import app.di4.SendShowInterestsClickedStatsInteractor
import app.di4.SendTotalSharesInteractor
import app.di4.SignOutInteractor
import app.di4.UpdateAvatarInteractor
import app.di5.ProfileChatBot
import app.di5.ProfileState
import network.NetworkException
import app.flowutil.ProfileLoadedMapper
import app.gems.GemsManager
import app.gems.calendar.SendGemsCalendarOpenedStatsInteractor
import app.gifts.GetGiftsToSendInteractor
import app.gifts.stats.SendGiftsInProfileSeenInteractor
import app.chat6.GiftSender as SendGiftInteractor
import app.chat5.Gift
import app.di5.GemsPresenter
import app.images.LoadImageHelper
import app.model.screen.CardSource
import app.events.EventBus as DefaultLogger
import logging.ErrorLogger.reportError
import navigation2.ScreenNavigator
import app.notice.NotificationManager
import app.profile.share.BlockProfileInteractor
import app.profile.share.ProfileShareUseCase
import app.profile.share.GetChatDirectionInteractor
import app.di4.ProfilesHolder
import app.profile.share.SendDiscordButtonClickedStatsInteractor
import app.profile.share.ShareCallback
import app.profile.share.UnblockProfileInteractor
import app.profile4.Profile
import app.report.ReportComponent
import app.startup.AppCoroutineScope
import app.strings.StringManager
import app.subscription.GetSubscriptionStatusFlowInteractor
import app.subscription.IsCancelSubscriptionAvailableInteractor
import app.support.SendSupportActionSelectedStatsInteractor
import app.toast.ToastManager
import app.uistate.ProfileUiStateMapper
import errors.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Parameters without val (the subscription flow interactor, the image-generation limit interactor
 * and the error handler) are used only during construction or passed to the superclass; every
 * other dependency stays reachable as a property.
 */
class ProfileViewModel(
    val profileId: Long,
    val resources: Resources,
//PENDING    val getProfileByIdInteractor: ProfileLoader,
    val getCurrentProfileInteractor: ProfilesHolder,
    val signOutInteractor: SignOutInteractor,
    val router: ScreenNavigator,
    val toastManager: ToastManager,
    val notificationManager: NotificationManager,
    val updateAvatarInteractor: UpdateAvatarInteractor,
    val setDevModeInteractor: ProfileSetDevModeInteractor,
    val sendProfileChatClickedStatsInteractor: SendProfileChatClickedStatsInteractor,
    val blockProfileInteractor: BlockProfileInteractor,
    val unblockProfileInteractor: UnblockProfileInteractor,
    val sendReportUserClickedStatsInteractor: SendReportUserClickedStatsInteractor,
    val sendBlockUserClickedStatsInteractor: SendBlockUserClickedStatsInteractor,
    val sendGoProUnlockClickedStatsInteractor: SendGoProUnlockClickedStatsInteractor,
    val generateProfileLinkInteractor: ProfileShareUseCase,
    val getUserInterestsInteractor: GetUserInterestsInteractor,
    val sendDiscordButtonClickedStatsInteractor: SendDiscordButtonClickedStatsInteractor,
    val getChatDirectionInteractor: GetChatDirectionInteractor,
    val sendShowInterestsClickedStatsInteractor: SendShowInterestsClickedStatsInteractor,
    val sendTotalSharesInteractor: SendTotalSharesInteractor,
    val stringManager: StringManager,
    getSubscriptionStatusFlowInteractor: GetSubscriptionStatusFlowInteractor,
    val getBotByIdInteractor: GetBotByIdInteractor,
    val sendGemsCalendarOpenedStatsInteractor: SendGemsCalendarOpenedStatsInteractor,
    val sendGiftsInProfileSeenInteractor: SendGiftsInProfileSeenInteractor,
    val getGiftsToSendInteractor: GetGiftsToSendInteractor,
    val sendGiftInteractor: SendGiftInteractor,
    val appCoroutineScope: AppCoroutineScope,
    val sendFriendProfileScreenOpenedStatsInteractor: SendFriendProfileScreenOpenedStatsInteractor,
    val paywallRouter: PaywallRouter,
    val gemsManager: GemsManager,
    val gemsPresenter: GemsPresenter,
//PENDING    val getSupportEmailIntentInteractor: GetSupportEmailIntentInteractor,
    val sendSupportActionSelectedStatsInteractor: SendSupportActionSelectedStatsInteractor,
//PENDING    val sendDialogOpenedInteractor: SendDialogOpenedInteractor,
//PENDING    val sendDialogClosedInteractor: SendDialogClosedInteractor,
    val isDevModeActivatedInteractor: IsDevModeActivatedInteractor,
    val offensiveWordsFilter: OffensiveWordFilter,
    val getBlockedProfilesIdsFlowInteractor: GetBlockedProfilesIdsFlowInteractor,
    val getIxnoNoInteractor: GetIxnoNoInteractor,
    val loadImageHelper: LoadImageHelper,
    getProfileImageGenerationLimitReachedFlowInteractor: GetProfileImageGenerationLimitReachedFlowInteractor,
    val refreshImageGenerationHistoryInteractor: RefreshImageGenerationHistoryInteractor,
    val sendGenerateAIBannerClickedStatsInteractor: SendGenerateAIBannerClickedStatsInteractor,
    val reportComponent: ReportComponent,
    val isCancelSubscriptionAvailableInteractor: IsCancelSubscriptionAvailableInteractor,
    defaultErrorHandler: ErrorHandler
) : e_2(defaultErrorHandler) {
    var pendingAction: Function0<Unit>? = null
    /** Run once, with a profile reload, when the subscription status next turns true (EmitHandler kind 15). */
    var onCloseCallback: (() -> Unit)? = null
    var pendingDialogFlag: Boolean? = null
    var currentProfile: Profile? = null
    var isBlocked = false
    var pendingUnblock = false
    val isEnabledState: MutableStateFlow<Boolean>
    // Holds the chat and unblock button states; fetchCurrentProfile resets it to the default
    // ChatButtons, and refreshProfileState sets exactly one of the two buttons ACTIVE.
    val loadingState: MutableStateFlow<ChatButtons>
    // Null both before the first load finishes and after a failed load, so readers cannot tell
    // those two cases apart from this value alone.
    val currentProfileState: MutableStateFlow<Profile?>
    val userInterestsState: MutableStateFlow<List<Any>>
    val ixnoNoState: MutableStateFlow<List<Any>>
    val devModeState: MutableStateFlow<Boolean>
    val statusState: MutableStateFlow<Any>
    val giftsState: MutableStateFlow<List<Any>>
    val chatBotState: MutableStateFlow<Any?>
    // Holds up to two parsed gallery URIs, and is filled only when the loaded profile is a bot; it
    // stays null otherwise.
    val giftsToSendState: MutableStateFlow<List<Uri>?>
    val paywallState: MutableStateFlow<Any?>
    val paywall: StateFlow<Any?>
    // Computed once in init, so it reflects only the profileId given at construction.
    val hasProfileId: Boolean
    val sharedFlowBuffer: Bridge
    val uiState: StateFlow<app.profile5.ProfileState>
    val isProfileLoaded: StateFlow<Boolean>
    val profile: StateFlow<Profile?>
    val chatBot: StateFlow<Any?>
    val userInterests: StateFlow<List<Any>>
    val ixnoNo: StateFlow<List<Any>>
    val devMode: StateFlow<Boolean>
    val extra: StateFlow<Any?>
    // Because of distinctUntilChanged, a status equal to the previous one is not emitted again;
    // for example, true, true, false reaches collectors as true, false.
    val subscriptionStatus: Flow<Any?>

    init {
        this.isEnabledState = MutableStateFlow(true)
        this.loadingState = MutableStateFlow(ChatButtons())
        this.currentProfileState = MutableStateFlow(null)
        this.userInterestsState = MutableStateFlow(emptyList())
        this.ixnoNoState = MutableStateFlow(emptyList())
        this.devModeState = MutableStateFlow(false)
        // navigateToIxnoNo reads this value and uses it only when it is a Success; IdleStatus and
        // any other value give no goal.
        this.statusState = MutableStateFlow(IdleStatus)
        this.giftsState = MutableStateFlow(emptyList())
        val extraState = MutableStateFlow<Any?>(null)
        this.chatBotState = MutableStateFlow(null)
        this.giftsToSendState = MutableStateFlow(null)
        this.paywallState = MutableStateFlow(null)
        this.paywall = paywallState.asStateFlow()
        // A zero id stands for the signed-in user's own profile
        this.hasProfileId = profileId != 0L
        this.sharedFlowBuffer = Bridge(15)
        // The mapper receives the flows in this array order, so reordering or inserting entries
        // changes what each position means to it.
        val flows = arrayOf<Flow<*>>(
            isEnabledState,
            loadingState,
            currentProfileState,
            giftsState,
            gemsManager.balanceFlow,
            giftsToSendState,
            getProfileImageGenerationLimitReachedFlowInteractor(profileId),
            statusState
        )
        // With SharingStarted.Lazily, the combined upstream starts on the first collector and then
        // keeps running until the scope ends; collectors see Loading until the mapper emits.
        this.uiState = ProfileUiStateMapper(12, flows, this).stateIn(e(), SharingStarted.Lazily, Loading)
        // Reads currentProfileState directly, so it becomes false again whenever a failed load
        // clears the profile to null.
        this.isProfileLoaded = ProfileLoadedMapper(currentProfileState, 7).stateIn(e(), SharingStarted.Lazily, false)
        this.profile = currentProfileState.asStateFlow()
        this.chatBot = chatBotState.asStateFlow()
        this.userInterests = userInterestsState.asStateFlow()
        this.ixnoNo = ixnoNoState.asStateFlow()
        this.devMode = devModeState.asStateFlow()
        this.extra = extraState.asStateFlow()
        this.subscriptionStatus = getSubscriptionStatusFlowInteractor().distinctUntilChanged()
        // Starts a LoadingStateToggler load in its own coroutine; the two launches below run
        // concurrently with it, with no ordering between them.
        observeProfile()
//PENDING        e().launch(block = ChatSyncCoroutine(this))
//PENDING        e().launch(block = DialogFlowCollectorCoroutine(this))
//PENDING        e().launch(block = LoadProfileSuspend(this))
        e().launch { refreshProfileSuspend() }
        e().launch { observeStateJob(this@ProfileViewModel) }
//PENDING        e().launch(block = StartedLifecycleJob(this))
    }

    // A zero id returns true at once without any fetch; otherwise the current profile is fetched
    // with false and its id is compared, so with profileId 42 and a current user id of 42 the
    // result is true.
    suspend fun isOwnProfile(): Boolean {
        if (profileId == 0L) {
            return true
        }
        return getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false).id == profileId
    }

    /** True on the signed-in user's own profile (a zero id), whose profile is fetched again on each load. */
    fun checkProfileUnchanged(): Boolean = !hasProfileId

    /** A gift's tap (the first commit's kind 10): its gems are spent, then it is sent and the chat opens (ProfileRequestSender). */
    fun sendGiftClicked(gift: Gift) {
        // Returns at once; the spending, sending and navigation all happen inside the launched
        // coroutine.
        e().launch { ProfileRequestSender(this@ProfileViewModel, gift) }
    }

    fun openProfileScreen(id: Long) {
        // Opens the Chat destination for the given id, with null as its second argument.
        this.router.open(Chat(id, null))
    }

    // Loads the signed-in user's profile with the true flag; on success it also replaces the
    // chat-bot content with MyProfileContent holding the CHATBOTS entry.
    suspend fun fetchCurrentProfile() {
        // The buttons are reset before the fetch, so the screen shows default buttons even if the
        // fetch later fails.
        loadingState.value = ChatButtons()
        val result: Result<Profile> = try {
            Result.success(getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(true))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { loaded ->
            currentProfileState.value = loaded
            chatBotState.value = MyProfileContent(listOf(ProfileChatBot.CHATBOTS))
        }
        result.exceptionOrNull()?.let { throwable ->
            if (throwable !is NetworkException) {
                if (throwable !is CancellationException) {
                    reportError(throwable, DefaultLogger)
                }
            }
            currentProfileState.value = null
        }
    }

    // Loads the profile for profileId with the true flag and stores a copy whose bio has gone
    // through the offensive-word filter.
    suspend fun refreshProfileState() {
        val result: Result<Profile> = try {
            val loaded: Profile = getCurrentProfileInteractor.profilesRepository.fetchProfile(profileId, true)
            // A missing bio is filtered as an empty string, so a non-null info with a null bio is
            // stored with the filtered text of "" rather than null; a null info stays null.
            val filteredText: String = offensiveWordsFilter.filterOffensiveWords(loaded.info?.bio ?: "").filteredText
            Result.success(loaded.copy(info = loaded.info?.copy(bio = filteredText)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { loaded ->
            currentProfileState.value = loaded
            if (loaded.isBot) {
                // Preload the first two gallery images of the bot
                giftsToSendState.update {
                    val uris = getIxnoNoInteractor.getGallery(loaded.id)
                        .take(2)
                        .map { image: GalleryImage -> Uri.parse(image.url) }
                    loadImageHelper.preload(uris)
                    uris
                }
            }
            val blocked = loaded.isBlocked
            // If the profile is not blocked, the first button is ACTIVE and the second GONE; if it
            // is blocked, the states are swapped.
            loadingState.value = ChatButtons(
                if (!blocked) ButtonState.ACTIVE else ButtonState.GONE,
                if (blocked) ButtonState.ACTIVE else ButtonState.GONE
            )
            // A hidden profile clears the chat-bot content to null; otherwise FriendProfileContent
            // wraps the loaded profile with the CHAT_BOT entry.
            chatBotState.value = if (loaded.isHidden) null else FriendProfileContent(loaded, listOf(ProfileState.CHAT_BOT))
        }
        result.exceptionOrNull()?.let { throwable ->
            if (throwable !is NetworkException) {
                if (throwable !is CancellationException) {
                    reportError(throwable, DefaultLogger)
                }
            }
            // Any failure, whether reported or not, leaves the screen with no profile.
            currentProfileState.value = null
        }
    }

    fun onAction(action: ShareCallback) {
        // The share action is passed unchanged to resolveSourceJob, which runs in its own
        // coroutine.
        e().launch { resolveSourceJob(this@ProfileViewModel, action) }
    }

    /** The chat button: opens the chat with this profile and counts the click. */
    fun onStartChatClick() {
        e().launch { ChatButtonAnalyticsCoroutine(this@ProfileViewModel).invoke() }
    }

    /** A dots-menu entry: the entries whose jobs are in the build (app/callbacks/SwitchLambda case 25). */
    fun onDotsMenuAction(tab: PopupMenuItem) {
        when (tab) {
            PopupMenuItem.EDIT -> router.goForward(EditProfile.INSTANCE)
            // Blocking runs in a coroutine, so this method returns before it finishes.
            PopupMenuItem.BLOCK -> e().launch { BlockedUserCoroutine(this@ProfileViewModel).invoke() }
            // Takes the same path as the unblock button handled by onSecondIconButtonClick.
            PopupMenuItem.UNBLOCK -> e().launch { ChatBlockChecker(this@ProfileViewModel).check() }
            // The LOGOUT entry launches loadProfileJob.
            PopupMenuItem.LOGOUT -> e().launch { loadProfileJob(this@ProfileViewModel) }
            // Reuses onAction with the Button source, so sharing from the menu and from the share
            // button go through the same job.
            PopupMenuItem.SHARE -> onAction(ShareCallback.Button)
            PopupMenuItem.REPORT -> e().launch { reportClickJob(this@ProfileViewModel) }
            PopupMenuItem.DISCORD -> {
                // The click is counted with CardSource before the external browser intent is
                // opened.
                sendDiscordButtonClickedStatsInteractor.trackClick(CardSource)
                router.openExternal(BrowserIntentFactory(false))
            }
            else -> Unit
        }
    }

    /** The avatar menu's Remove: deletes the avatar on the server, then reloads the profile. */
    fun removeAvatar() {
        // The null argument passed to UriLoader is what makes this a removal rather than an
        // upload.
        e().launch { UriLoader(this@ProfileViewModel, null)() }
    }

    fun navigateToGemsRewardCalendar() = router.goForward(GemsRewardCalendar.INSTANCE)

    /** The bot's gallery, with the goal its status holds once loaded. */
    fun navigateToIxnoNo() {
        // Without a loaded profile, the tap is ignored and nothing opens.
        val shown = profile.value ?: return
        // A status that is not a Success gives a null goal and 0 for nextGoalAt.
        val status = statusState.value as? Success
        router.goForward(IxnoNo(shown.id, shown.fullName, status?.goal, status?.nextGoalAt ?: 0L))
    }

    fun onBackClicked() = router.back()

    /** The unblock button. */
    fun onSecondIconButtonClick() {
        e().launch { ChatBlockChecker(this@ProfileViewModel).check() }
    }

    /** Loads the shown profile again, with the loading flag set meanwhile. */
    suspend fun reloadProfile() = LoadingStateToggler(this).toggle()

    fun observeProfile() {
        // Launched in a fresh coroutine, so callers do not wait for the load to finish.
        e().launch { LoadingStateToggler(this@ProfileViewModel).toggle() }
    }
}
