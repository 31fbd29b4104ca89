/*
 * Bundles many no-argument UI callbacks into one Function0 class. Each constructor binds a
 * receiver (a view model, fragment, activity or controller) and an integer index, and invoke()
 * dispatches on that index to the matching action. The companion helpers turn the index into the
 * owner class and method name passed to FunctionReferenceImpl, so the reference describes itself
 * as that receiver method with a no-argument, void signature. The index is fixed at construction
 * and invoke() casts the receiver to the type its index expects, so receiver and index must agree.
 */
package app.onboarding7

import analytics.AnalyticsEvent
import banners.BannerHostViewModel
import banners.BannerPaywallCoroutine
import chats.ChatsViewModel
import app.viewmodel.PaymentSelectionViewModel
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import app.destination.Chat
import app.destination.CreateBot
import app.destination.CreateGroupChat
import app.destination.Search
import dialogs.DialogViewModel
import dialogs.SaveCoroutine
import editing.EditableListViewModel
import feed.FeedContinueCoroutine
import feed.FeedIntroViewModel
import feed.FinishAnimationCoroutine
import app.gems.GemsRewardViewModel
import app.gems.OpenPaywallCoroutine
import app.quavevex.GoalCompletedViewModel
import goals.GoalHintViewModel
import goals.Locked
import app.quavevex.PurchaseCheckCoroutine
import goals.UnlockHintCoroutine
import app.chatlist.HomeViewModel
import home.OpenPremiumCoroutine
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tinder.match.TinderMatchViewModel
import onboardingflow.OnboardingStep
import app.analytics4.PrivacyFinishedEvent
import polling.PollingController
import premium.PremiumEntryPoint
import screens.ChatListScreen
import screens.GemsRewardScreen
import screens.GoalHintScreen
import screens.PremiumBannerScreen
import app.chat6.ChatListSearchTooltipAction
import sheets.InfoDialogFragment
import stub.StubViewModel
import tinder.TinderFeedViewModel

/**
 * Bound no-argument method reference; [index] selects which receiver method it stands for.
 */
public class ActionReference : FunctionReferenceImpl, Function0<Unit> {
    /**
     * Chooses the branch of invoke(). Every constructor sets it and it never changes afterwards.
     * Values 0 to 28 have their own branch, and any other value falls to the DialogViewModel save
     * branch.
     */
    val index: Int

    /**
     * Always binds index 23, whose branch flips isEditing. Index 19 runs the same toggle when it
     * is passed to the receiver-and-index constructor.
     */
    constructor(viewModel: EditableListViewModel) : super(
        0, viewModel, EditableListViewModel::class.java, "toggleEditing", "toggleEditing()V", 0
    ) {
        this.index = 23
    }

    /**
     * Fixed at index 21, which only finishes the activity.
     */
    constructor(activity: SepaMandateActivity) : super(
        0, activity, SepaMandateActivity::class.java, "finish", "finish()V", 0
    ) {
        this.index = 21
    }

    /**
     * The index alone picks the reported owner and method. For example, index 8 reports
     * GoalHintViewModel with onUnlockHintClicked and the signature onUnlockHintClicked()V. Indices
     * not listed in the helpers, such as 0, report OnboardingViewModel with onContinueClicked. The
     * receiver must still be the type invoke() casts to for that index.
     */
    constructor(receiver: Any?, index: Int) : super(
        0, receiver, referencedClass(index), referencedName(index), referencedName(index) + "()V", 0
    ) {
        this.index = index
    }

    /**
     * Meant for index 4 or 5. searchMethodName reports onSearchButtonClicked for 5 and
     * onSearchTooltipClose for any other value.
     */
    constructor(viewModel: HomeViewModel, index: Int) : super(
        0, viewModel, HomeViewModel::class.java, searchMethodName(index), searchMethodName(index) + "()V", 0
    ) {
        this.index = index
    }

    /**
     * Meant for indices 12 to 14. chatsMethodName reports onPremiumBannerClicked for 13 and
     * onCreateGroupChatClicked for 14. Every other value, including 12, gets onAddButtonClicked.
     */
    constructor(viewModel: ChatsViewModel, index: Int) : super(
        0, viewModel, ChatsViewModel::class.java, chatsMethodName(index), chatsMethodName(index) + "()V", 0
    ) {
        this.index = index
    }

    /**
     * Fixed at index 15, the premium banner click.
     */
    constructor(viewModel: BannerHostViewModel) : super(
        0, viewModel, BannerHostViewModel::class.java, "onPremiumBannerClicked", "onPremiumBannerClicked()V", 0
    ) {
        this.index = 15
    }

    /**
     * Fixed at index 16, which dismisses the dialog.
     */
    constructor(fragment: InfoDialogFragment) : super(
        0, fragment, InfoDialogFragment::class.java, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0
    ) {
        this.index = 16
    }

    /**
     * Meant for indices 24 to 26. For example, 25 reports onTinderFilterAiClicked()V, and 24 takes
     * the default onTinderFilterEveryoneClicked.
     */
    constructor(viewModel: TinderFeedViewModel, index: Int) : super(
        0, viewModel, TinderFeedViewModel::class.java, filterMethodName(index), filterMethodName(index) + "()V", 0
    ) {
        this.index = index
    }

    /**
     * Meant for index 20 or 22, both of which call handleBackPressed. The reported name is
     * handleBackPressed whatever the index.
     */
    constructor(viewModel: PaymentSelectionViewModel, index: Int) : super(
        0, viewModel, PaymentSelectionViewModel::class.java, backPressedMethodName(index), backPressedMethodName(index) + "()V", 0
    ) {
        this.index = index
    }

    /**
     * Each branch casts receiver to its own type, so a receiver that does not match its index
     * throws ClassCastException. Branches that launch coroutines return as soon as the coroutine
     * is started, without waiting for it to finish.
     */
    override operator fun invoke() {
        when (this.index) {
            0 -> {
                val viewModel = this.receiver as OnboardingViewModel
                // Navigation runs inside the launched coroutine, so the caller does not wait for
                // PRIVACY_FINISHED_EVENT to be handled.
                viewModel.e().launch {
                    viewModel.onBoardingNavigationManager.navigate(PrivacyFinishedEvent.PRIVACY_FINISHED_EVENT)
                }
            }
            1 -> {
                val gemsRewardViewModel = this.receiver as GemsRewardViewModel
                // isRewardPending works as a one-shot latch. The first tap sets it, logs
                // gems_reward_screen_closed and closes the sheet. Nothing here resets the latch,
                // so later taps on index 1 or 2 do nothing.
                if (!gemsRewardViewModel.isRewardPending) {
                    gemsRewardViewModel.isRewardPending = true
                    val interactor = gemsRewardViewModel.sendGemsCalendarClosedStatsInteractor
                    interactor.analytics.track(AnalyticsEvent("gems_reward_screen_closed"))
                    gemsRewardViewModel.bottomSheetDialogRouter.close()
                }
            }
            2 -> {
                // Runs the same steps as index 1 and shares its latch, so whichever of the two
                // fires first is the only one that takes effect.
                val gemsRewardViewModel = this.receiver as GemsRewardViewModel
                if (!gemsRewardViewModel.isRewardPending) {
                    gemsRewardViewModel.isRewardPending = true
                    val interactor = gemsRewardViewModel.sendGemsCalendarClosedStatsInteractor
                    interactor.analytics.track(AnalyticsEvent("gems_reward_screen_closed"))
                    gemsRewardViewModel.bottomSheetDialogRouter.close()
                }
            }
            3 -> {
                val gemsRewardViewModel = this.receiver as GemsRewardViewModel
                // The go-pro click is tracked with GemsRewardScreen and the GemsRewardBtn entry
                // point before the paywall coroutine is launched.
                gemsRewardViewModel.sendGoProUnlockClickedStatsInteractor.track(
                    GemsRewardScreen,
                    PremiumEntryPoint.GemsRewardBtn
                )
                gemsRewardViewModel.e().launch(block = OpenPaywallCoroutine(gemsRewardViewModel, null))
            }
            4 -> {
                val homeViewModel = this.receiver as HomeViewModel
                // Clears any pending home action first. The tooltip-shown write is then launched
                // on the interactor's appCoroutineScope rather than through e().
                homeViewModel.pendingActionFlow.value = null
                val interactor = homeViewModel.markSearchTooltipShownInteractor
                interactor.appCoroutineScope.launch(block = ChatListSearchTooltipAction(interactor, null))
            }
            5 -> {
                val homeViewModel = this.receiver as HomeViewModel
                // Unlike index 4, this also logs the search click. It clears the pending action
                // before navigating to search.
                homeViewModel.sendSearchClickedStatsInteractor.track()
                val interactor = homeViewModel.markSearchTooltipShownInteractor
                interactor.appCoroutineScope.launch(block = ChatListSearchTooltipAction(interactor, null))
                homeViewModel.pendingActionFlow.value = null
                homeViewModel.router.navigate(Search.SEARCH_ACTION)
            }
            6 -> {
                val goalCompleted = this.receiver as GoalCompletedViewModel
                // While the goal is Locked, the tap starts a purchase check instead of closing the
                // screen. A check is launched only if purchased is false, and purchasedState is
                // set to true first. Once the goal is no longer Locked, the tap just closes.
                if (goalCompleted.unlockStateFlow.value is Locked) {
                    if (!goalCompleted.purchased.value) {
                        goalCompleted.purchasedState.value = true
                        goalCompleted.e().launch(block = PurchaseCheckCoroutine(goalCompleted, null))
                    }
                } else {
                    goalCompleted.router.close()
                }
            }
            7 -> {
                (this.receiver as GoalCompletedViewModel).router.close()
            }
            8 -> {
                val goalHintViewModel = this.receiver as GoalHintViewModel
                val unlockJob = goalHintViewModel.unlockJob
                // A reveal starts only when a hint exists and there is no unlockJob or the
                // previous one is no longer active. Storing the launched Job back into unlockJob
                // is what blocks repeat taps while it runs.
                if ((unlockJob == null || !unlockJob.isActive) && goalHintViewModel.hint != null) {
                    val screenSource = GoalHintScreen
                    val interactor = goalHintViewModel.hintRevealStatsInteractor
                    val params = mapOf(
                        "source" to screenSource.source,
                        "friendId" to goalHintViewModel.friendId
                    )
                    interactor.analytics.track(AnalyticsEvent("goal_hint_reveal_clicked", params))
                    goalHintViewModel.unlockJob =
                        goalHintViewModel.e().launch(block = UnlockHintCoroutine(goalHintViewModel, null))
                }
            }
            9 -> {
                val feedViewModel = this.receiver as FeedIntroViewModel
                // The nullable cast means a null step skips finishing the animation. Any step id
                // other than unique_feed is ignored as well.
                val step = feedViewModel.navigationManager.stateHolder.currentStep.value as OnboardingStep?
                if (step?.id == "unique_feed") {
                    feedViewModel.e().launch(block = FinishAnimationCoroutine(feedViewModel, null))
                }
            }
            10 -> {
                val feedViewModel = this.receiver as FeedIntroViewModel
                // Continue is launched unconditionally, with no step or in-progress check.
                feedViewModel.e().launch(block = FeedContinueCoroutine(feedViewModel, null))
            }
            // Indices 11, 12, 16, 18, 20, 21, 22 and 27 each delegate to a single receiver call
            // with no extra checks.
            11 -> {
                (this.receiver as PollingController).handleCancel()
            }
            12 -> {
                (this.receiver as ChatsViewModel).router.navigate(Search.SEARCH_ACTION)
            }
            13 -> {
                val chatsViewModel = this.receiver as ChatsViewModel
                // Tracked as ChatListScreen with the Banner entry point, then premium is opened in
                // a coroutine. Index 15 follows the same pattern for the banner host.
                chatsViewModel.sendGoProUnlockClickedStatsInteractor.track(
                    ChatListScreen,
                    PremiumEntryPoint.Banner
                )
                chatsViewModel.e().launch(block = OpenPremiumCoroutine(chatsViewModel, null))
            }
            14 -> {
                val chatsViewModel = this.receiver as ChatsViewModel
                val interactor = chatsViewModel.groupChatBannerStatsInteractor
                // The banner tap is logged before navigating to CreateGroupChat.
                interactor.analytics.track(AnalyticsEvent("create_group_chat_banner_tapped"))
                chatsViewModel.router.navigate(CreateGroupChat(null))
            }
            15 -> {
                val bannerHostViewModel = this.receiver as BannerHostViewModel
                bannerHostViewModel.sendGoProUnlockClickedStatsInteractor.track(
                    PremiumBannerScreen,
                    PremiumEntryPoint.Banner
                )
                // BannerPaywallCoroutine takes the view model as its second argument, unlike the
                // other coroutine classes here, which take it first.
                bannerHostViewModel.e().launch(block = BannerPaywallCoroutine(null, bannerHostViewModel))
            }
            16 -> {
                (this.receiver as InfoDialogFragment).dismissAllowingStateLoss()
            }
            17 -> {
                val stubViewModel = this.receiver as StubViewModel
                // Opens premium from PremiumBannerScreen and then navigates to CreateBot on the
                // same tap, in that order.
                stubViewModel.premiumNavigator.open(PremiumBannerScreen, null, null)
                stubViewModel.router.navigate(CreateBot())
            }
            18 -> {
                (this.receiver as PaymentSelectionViewModel).clearErrorMessages()
            }
            19 -> {
                (this.receiver as EditableListViewModel).isEditing.update { !it }
            }
            20 -> {
                (this.receiver as PaymentSelectionViewModel).handleBackPressed()
            }
            21 -> {
                (this.receiver as SepaMandateActivity).finish()
            }
            22 -> {
                (this.receiver as PaymentSelectionViewModel).handleBackPressed()
            }
            23 -> {
                (this.receiver as EditableListViewModel).isEditing.update { !it }
            }
            24 -> {
                val tinderViewModel = this.receiver as TinderFeedViewModel
                val filter = tinderViewModel.filter.value
                // Each of the three filter branches makes its own option the only selected one. A
                // branch acts only when a filter value exists and its option is not already
                // selected. For example, tapping AI while everyone is selected writes
                // everyone=false, people=false, ai=true, and tapping AI again writes nothing.
                if (filter != null && !filter.isEveryoneSelected) {
                    tinderViewModel.filterState.value = filter.copy(
                        isEveryoneSelected = true,
                        isPeopleSelected = false,
                        isAiSelected = false
                    )
                }
            }
            25 -> {
                val tinderViewModel = this.receiver as TinderFeedViewModel
                val filter = tinderViewModel.filter.value
                if (filter != null && !filter.isAiSelected) {
                    tinderViewModel.filterState.value = filter.copy(
                        isEveryoneSelected = false,
                        isPeopleSelected = false,
                        isAiSelected = true
                    )
                }
            }
            26 -> {
                val tinderViewModel = this.receiver as TinderFeedViewModel
                val filter = tinderViewModel.filter.value
                if (filter != null && !filter.isPeopleSelected) {
                    tinderViewModel.filterState.value = filter.copy(
                        isEveryoneSelected = false,
                        isPeopleSelected = true,
                        isAiSelected = false
                    )
                }
            }
            27 -> {
                (this.receiver as TinderMatchViewModel).onSkipClicked()
            }
            28 -> {
                val tinderMatchViewModel = this.receiver as TinderMatchViewModel
                val chatOpenedInteractor = tinderMatchViewModel.chatOpenedInteractor
                // Logs tinder_match_chat_clicked and then opens a Chat for the match's userId.
                chatOpenedInteractor.analytics.track(AnalyticsEvent("tinder_match_chat_clicked"))
                val userId = tinderMatchViewModel.userId
                tinderMatchViewModel.router.navigateTo(Chat(userId, null))
            }
            else -> {
                // Reached for index 29 and for any index outside 0 to 28. The save is skipped
                // while isSaving is true.
                val dialogViewModel = this.receiver as DialogViewModel
                if (!dialogViewModel.isSaving.value) {
                    dialogViewModel.e().launch(block = SaveCoroutine(dialogViewModel, null))
                }
            }
        }
    }

    /**
     * Only the constructors use these helpers. invoke() never consults them.
     */
    private companion object {
        /**
         * Covers the indices meant for the generic constructor. Any other value, including 0,
         * falls back to OnboardingViewModel.
         */
        fun referencedClass(index: Int): Class<*> = when (index) {
            1, 2, 3 -> GemsRewardViewModel::class.java
            6, 7 -> GoalCompletedViewModel::class.java
            8 -> GoalHintViewModel::class.java
            9, 10 -> FeedIntroViewModel::class.java
            11 -> PollingController::class.java
            17 -> StubViewModel::class.java
            18 -> PaymentSelectionViewModel::class.java
            19 -> EditableListViewModel::class.java
            27, 28 -> TinderMatchViewModel::class.java
            29 -> DialogViewModel::class.java
            else -> OnboardingViewModel::class.java
        }

        /**
         * Must stay aligned with referencedClass index by index. For example, 7 pairs
         * GoalCompletedViewModel with onBackClicked, and 29 pairs DialogViewModel with
         * onSaveClicked.
         */
        fun referencedName(index: Int): String = when (index) {
            1 -> "onBackClicked"
            2 -> "onGotItClicked"
            3 -> "onGoProClicked"
            6 -> "onAccentClicked"
            7 -> "onBackClicked"
            8 -> "onUnlockHintClicked"
            9 -> "onAnimationFinished"
            10 -> "onContinueClicked"
            11 -> "handleCancel"
            17 -> "onStubButtonClicked"
            18 -> "clearErrorMessages"
            19 -> "toggleEditing"
            27 -> "onSkipClicked"
            28 -> "onStartChattingClicked"
            29 -> "onSaveClicked"
            else -> "onContinueClicked"
        }

        fun searchMethodName(index: Int): String = when (index) {
            5 -> "onSearchButtonClicked"
            else -> "onSearchTooltipClose"
        }

        fun chatsMethodName(index: Int): String = when (index) {
            13 -> "onPremiumBannerClicked"
            14 -> "onCreateGroupChatClicked"
            else -> "onAddButtonClicked"
        }

        fun filterMethodName(index: Int): String = when (index) {
            25 -> "onTinderFilterAiClicked"
            26 -> "onTinderFilterPeopleClicked"
            else -> "onTinderFilterEveryoneClicked"
        }

        fun backPressedMethodName(index: Int): String = when (index) {
            22 -> "handleBackPressed"
            else -> "handleBackPressed"
        }
    }
}
