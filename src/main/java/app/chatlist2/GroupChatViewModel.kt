/*
 * Backs the chat list screen by merging the chats, their status and the user's premium status into
 * one list of rows. It also turns taps on those rows into analytics events and navigation. uiState
 * is rebuilt whenever any source flow emits, and each rebuild fetches the current profile to
 * choose the banner's gender. Click handlers log through the injected trackers before navigating.
 * The premium banner and delete actions run as jobs that are handed this view model.
 */
package app.chatlist2

import androidx.lifecycle.e_2
import app.analytics2.ChatClickTracker
import app.analytics2.LanguageStats
import app.chat5.AddFriendsItem
import app.chat5.ChatListFooterItem
import app.chat5.ChatListItem
import app.chat5.PremiumBanner
import app.chat6.ClearChatInteractor
import app.destination.PaywallPresenter
import navigation2.ScreenNavigator
import app.di4.ChatListState
import app.di4.GroupChatAnalyticsInteractor
import app.di4.ScreenEventTracker
import app.di4.SendSearchClickedStatsInteractor
import app.feature.subscription.FeatureFlag
import app.config.FeatureFlagChecker
import app.profile.share.ProfileEditor
import app.profile.share.ProfileStreamProvider
import app.profile4.Gender
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chatlist.ShowBannerJob
import app.chatlist.DeleteChatJob
import android.os.Parcel
import app.chat5.Chat
import app.destination.GroupChat
import app.destination.CreateGroupChat
import app.destination.Search
import app.analytics.AnalyticsEvent
import app.model.screen.ParcelableOrigin

class GroupChatViewModel(
    defaultErrorHandler: ErrorHandler,
    dialogsController: ChatListState,
    groupChatAnalyticsInteractor: GroupChatAnalyticsInteractor,
    clearChatHistoryWithUserInteractor: ClearChatInteractor,
    sendDeleteChatStatsInteractor: LanguageStats,
    sendChatClickedStatsInteractor: ChatClickTracker,
    sendSearchClickedStatsInteractor: SendSearchClickedStatsInteractor,
    sendGoProUnlockClickedStatsInteractor: ScreenEventTracker,
    getCurrentProfileFlowInteractor: ProfileStreamProvider,
    router: ScreenNavigator,
    paywallRouter: PaywallPresenter,
    isFeatureEnabledInteractor: FeatureFlagChecker,
    getCurrentProfileInteractor: ProfileEditor
) : e_2(defaultErrorHandler) {
    /**
     * These four are public, unlike the other stored dependencies, so code holding the view model,
     * such as the jobs launched below, can read them.
     */
    val clearChatHistoryInteractor = clearChatHistoryWithUserInteractor
    val sendDeleteChatStatsInteractor = sendDeleteChatStatsInteractor
    private val sendChatClickedStatsInteractor = sendChatClickedStatsInteractor
    private val sendSearchClickedStatsInteractor = sendSearchClickedStatsInteractor
    private val router = router
    val dialogsController = dialogsController
    private val sendGoProUnlockClickedStatsInteractor = sendGoProUnlockClickedStatsInteractor
    val paywallRouter = paywallRouter
    private val groupChatAnalyticsInteractor = groupChatAnalyticsInteractor
    /**
     * Both are exposed read-only and start at true and false respectively.
     */
    private val isMenuVisibleState = MutableStateFlow(true)
    val isMenuVisible: StateFlow<Boolean> = isMenuVisibleState.asStateFlow()
    private val isLoadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()
    /**
     * distinctUntilChanged keeps profile updates that leave the premium status unchanged from
     * rebuilding the list.
     */
    private val showPremiumBannerFlow = getCurrentProfileFlowInteractor.profilesFlow()
        .map { profile -> !profile.isPremium }
        .distinctUntilChanged()
    private val getCurrentProfileInteractor = getCurrentProfileInteractor
    /**
     * Read once at construction, so a flag change takes effect only with a new view model.
     */
    val isGroupChatEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbGroupChat)
    /**
     * The status value is ignored, but its emissions still trigger a rebuild. Eagerly starts
     * collecting at once, with an empty list until the first combination arrives.
     */
    val uiState: StateFlow<List<ChatListItem>> =
        combine(dialogsController.statusFlow, dialogsController.visibleChatsFlow, showPremiumBannerFlow) { _, chats, showPremiumBanner ->
            buildChatList(chats, showPremiumBanner)
        }.stateIn(e(), SharingStarted.Eagerly, emptyList())

    private suspend fun buildChatList(
        chats: List<ChatListItem>,
        showPremiumBanner: Boolean
    ): List<ChatListItem> {
        // Fetched on every rebuild; the banner's gender comes from this profile and defaults to
        // OTHER when it has none.
        val currentProfile = getCurrentProfileInteractor.fetchCurrentProfile(false)
        // Rows come out in a fixed order: the add-friends row if group chat is enabled, then the
        // chats with any banner, then the footer.
        return buildList {
            if (isGroupChatEnabled) {
                add(AddFriendsItem)
            }
            if (showPremiumBanner) {
                val gender = currentProfile.gender ?: Gender.OTHER
                // the banner goes after the third chat, or at the end of a shorter list
                addAll(buildList {
                    // Five chats give c1, c2, c3, banner, c4, c5, and two chats give c1, c2,
                    // banner. Exactly three chats put the banner last either way.
                    if (chats.size > 2) {
                        addAll(chats.take(3))
                        add(PremiumBanner(gender))
                        addAll(chats.drop(3))
                    } else {
                        addAll(chats)
                        add(PremiumBanner(gender))
                    }
                })
            } else {
                addAll(chats)
            }

            // The footer is always the last row, even when there are no chats.
            add(ChatListFooterItem)
        }
    }

    /**
     * A group chat opens as the group chat and is reported by its chat id; a chat with one
     * character opens that chat and is reported by the character's id.
     */
    fun onChatClicked(chat: Chat) {
        val dialog = chat.dialog
        if (dialog.isGroup) {
            // Only one of the two ids is passed, and the other is null, depending on whether the
            // chat is a group.
            sendChatClickedStatsInteractor.logChatClicked(ChatListOpenSource, null, dialog.id)
            router.navigate(GroupChat(dialog))
        } else {
            sendChatClickedStatsInteractor.logChatClicked(ChatListOpenSource, dialog.friend.id, null)
            // Fully qualified because the imported Chat type would otherwise shadow this
            // destination.
            router.navigate(app.destination.Chat(dialog.friend.id, dialog.id))
        }
    }

    /** The create-group-chat row's tap opens the group chat's creation with no bot picked yet. */
    fun onCreateGroupChatClicked() {
        // Logged through the analytics interactor's repository before navigating.
        groupChatAnalyticsInteractor.statsRepository.trackEvent(AnalyticsEvent("create_group_chat_banner_tapped"))
        router.navigate(CreateGroupChat(null))
    }

    /** The add-friends row's button opens the search. */
    fun onAddButtonClicked() {
        router.navigate(Search.INSTANCE)
    }

    /** The premium banner's tap opens the all-plans paywall. */
    fun onPremiumBannerClicked() {
        // The job runs in a coroutine launched on e(), so the click handler returns without
        // waiting for it.
        e().launch { ShowBannerJob(this@GroupChatViewModel).run() }
    }

    /** The chat menu's delete entry removes the chat from the server and from the list. */
    fun onDeleteChatClicked(chat: Chat) {
        // The chat is captured by the job, so later list changes do not alter which chat is
        // deleted.
        e().launch { DeleteChatJob(chat, this@GroupChatViewModel).run() }
    }
}

/** The screen source that chats opened from the chat list are reported under. */
private val ChatListOpenSource: ParcelableOrigin = object : ParcelableOrigin("chat_list") {
    // Returns 0 because the parcel carries no file descriptors, and only the name string is
    // written.
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
