/*
 * Runs one chat screen, either with a friend or in a public chat, by building a set of
 * sub-controllers in init and wiring them to shared state. That state is viewModelScope,
 * chatProfileHolder, selectionController, messagesController's flows and chatIdFlow. chatIdFlow
 * starts null, and awaitChatId suspends until loadMessages fills it, so every controller that was
 * handed ::awaitChatId waits for the first load to resolve the chat id. The load itself runs
 * through ensureMessagesLoaded, which keeps at most one active messagesJob; the clear-history and
 * mark-viewed paths cancel or join that job before they start a new load. The public handlers
 * route taps to the dialog controller, the router, the selection controller and stats interactors,
 * and onCleared releases the player.
 */
package app.chat4

import android.content.ContentResolver
import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler as ErrorRecoveryHandler
import androidx.lifecycle.BaseViewModel
import app.analytics2.FriendStats
import app.analytics2.ProfileStats
import app.analytics2.SettingsStats
import app.analytics.event.AnalyticsEvent
import app.model.screen.ChatScreen
import app.mapper.ChatMessageMapper
import app.audiocall.AudioCallInterruptChecker
import app.cache.RecentItemsBuffer
import app.createbot.ClickHandler as ViewModelCallback
import chat.Collapsed
import chat.DialogController
import chat.ExpandedState
import app.chat6.CachedMessagesCollector
import app.chat6.ChatMessagesHolder
import app.chat6.ChatMessagesStreamHolder
import app.chat6.ChatPendingMessages
import app.di4.ChatRepositoryHolder
import app.di4.ChatSettingsProvider
import app.chat6.ChatStatsGateway
import app.chat6.ChatStatsHelper
import app.chat6.ChatStatsReporter
import app.chat6.ChatSyncController
import app.chat6.ClearChatInteractor
import app.chat6.ClearHistoryTracker
import app.chat6.EditChatMessageInteractor
import app.chat6.EditedMessagesSource
import app.chat6.GetChatSuggestionsInteractor
import app.chat6.ImagePickerStats
import app.chat6.IsSendingImagesAllowedInteractor
import app.chat6.LocaleFactory
import app.chat6.MessageSelectionStats
import app.chat6.PendingAudioSender
import app.chat6.PendingMessagesHolder
import app.chat6.ReactionStatsHolder
import app.chat6.ResetBalloonInteractor
import app.chat6.RetrySendImageInteractor
import app.chat6.ScreenshotSubmitInteractor
import app.chat6.SendImageDependencies
import app.chat6.SendPendingAudioDependencies
import app.chat6.SendPendingGiftInteractor
import app.chat6.SendPhotoGenerationAnsweredStatsInteractor
import app.chat6.SetReactionUseCase
import app.chat.ChatViewModel as ChatGoalsController
import app.screen.ChatViewModel as ChatHeaderController
import app.chat.state.ChatScreenRepository as ChatProfileHolder
import app.chat.input.AudioRecordingController
import app.chat.input.ChatInputController
import app.chat3.ShareController as ChatMenuController
//PENDING import app.chat.messages.ChatMessageAction
import chat.item.ChatScreenState as ChatMessagesController
import chat.item.ChatSuggestionsViewModel as SuggestionsController
import chat.item.UserInfo
import chat.item.CallSettings
import app.reactions.ChatReactionsController
import app.chat.state.ChatStateCombiner
import app.clipboard.ClipboardHelper
import app.copilot.ChatsRepositoryHolder
import app.copilot.CopilotInvokedActionsState
import app.copilot.CopilotViewModel
import app.copilot.InvokedActionsHolder
import logging.ErrorLogger as Reporter
import app.destination.AudioCall
import app.destination.Paywall
import app.destination.PaywallPresenter
import app.destination.Profile as ProfileDestination
import app.di4.BotGroupWriter
import app.di4.BotsRepositoryCarrier
import app.di4.BotsUseCase
import app.di4.ChatBotFetcher
import app.di4.ChatProfileSync
import app.di4.ChatRepositoryProvider
import app.di4.ConnectivityObserver
import app.di4.ContentResolverHolder
import app.di4.FriendProfileAnalytics
import app.di4.GreetingSender
import app.di4.KeyboardSizeInteractor
import app.di4.KeyboardSizeRepositoryHolder
import app.di4.ModerationUseCase
import app.di4.OffensiveWordFilter
import app.di4.ProfileLoader
import app.di4.ProfileModerationDependencies
import app.di4.RoleplayCopilotToggle
import app.domain.SendTooltipOpenedInteractor
import app.di4.ShareLinkInteractor
import app.profile4.Profile
import app.draft.InputDraftController
import errors.ErrorHandler
import app.editing.EditMessageController as InputEvents
import app.config.FeatureFlagChecker
import app.feature.subscription.FeatureFlag
import app.flows.FlowLambda
import app.di5.GemsPresenter
import app.handlers.EventHandler
import chat.item.TranscriptionState
import app.events.EventBus as DefaultLogger
import app.chat5.Message as MessageChatItem
import navigation2.ScreenNavigator
import network.NetworkException
import app.notice.AppNotifier
import notification.NotificationDispatcher
import permission.PermissionChecker
import app.playback.PlayerFactoryConfig
import app.billing.model2.ChatType as PremiumFeature
import app.profile.share.GenerateProfileLinkInteractor
import app.profile.share.ProfileShareUseCase
import app.profile.share.ProfileStreamProvider
import app.di4.ProfilesDependencies
import app.profile.share.UnblockUserUseCase
import app.report.ReportComponent as ReportDialogController
import app.screenshot.ScreenshotDetector
import app.selection.MessageSelectionController
import app.subscription.GetSubscriptionStatusFlowInteractor as SubscriptionFlowProvider
import app.startup.AppCoroutineScope
import app.startup.HapticFeedbackHelper
import app.flow.TooltipLoader
import app.utils.StringManager
import com.cytero.rolechat.R
import app.core2.PlaybackController as MediaPlayer
import app.chat5.ChatInfo
import app.chat5.ChatMenuTabEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.IndexedFlowTransform
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chat5.ChatInput
import app.typing.TypingIndicatorMapper
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import app.chat2.EditTextMessage
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.GiftMessage
import chat.item.ImageItem2
import chat.item.AudioItem2
import chat.item.EmotionItem2
import chat.item.SubscriptionDetails
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.random.Random
import app.chat2.ChatConstants
import app.chat6.ChatsRepositoryHolder2
import app.chat6.ChatsRepositoryHolder3
import app.chat6.ChatsRepositoryHolder4
import app.chat6.ChatsRepositoryHolder5
import app.chat6.ChatsRepositoryHolder6
import app.chat6.CollectChatInputStateHolder
import app.chat6.MoodMessagesLoader
import app.chat6.MoodsRepositoryHolder
import app.chat6.ResetBalloonInteractor2
import app.chat6.SendMessageInteractor2
import app.chat6.SendMessageStatsHolder
import app.chat6.SendPendingTextInteractor
import app.chat6.SendPendingTextInteractor2
import app.chat6.StatsHolder
import app.chat6.StatsHolder2
import app.chat6.StatsHolder3
import app.chat6.StatsHolder4
import app.chat6.StatsHolder5
import app.chat6.StatsHolder7
import app.chat6.StatsHolder8
import app.chat6.StatsHolderFour
import app.chat6.StatsHolderOne
import app.chat6.StatsHolderThree
import app.chat6.StatsHolderTwo
import app.di4.ChatsHolder
import app.di4.DialogOpenedTracker
import app.di4.MoodsRepositoryHolder as MoodsRepositoryHolderB7
import app.di4.OnBoardingStatsHolder
import app.di4.OnboardingUseCase
import app.di4.ScreenEventTracker
import app.di4.ShareTracker
import app.di4.StatsDependencies
import app.profile.share.ProfileEditor
import app.profile.share.ShareCallback
import app.profile5.ShareLinkResult
import kotlinx.coroutines.flow.map

/**
 * Builds every chat sub-controller in init. The order of the assignments matters: later
 * controllers take flows and objects from earlier ones, and a val cannot be read before it is
 * assigned. For example, headerController takes goalsController.profileState, and inputController
 * takes audioRecorder and chatMenuController.
 */
internal class ChatViewModel(
    val chatScreenParams: ChatScreenParams,
    contentResolver: ContentResolver,
    defaultErrorHandler: ErrorHandler,
    context: Context,
    getChatIdByUserIdInteractor: MoodsRepositoryHolder,
    getDialogMessagesInteractor: MoodMessagesLoader,
    router: ScreenNavigator,
    generateProfileLinkInteractor: GenerateProfileLinkInteractor,
    recordingCanceledStatsInteractor: StatsHolderThree,
    recordingStartedStatsInteractor: StatsHolderFour,
    sendNewAudioInteractor: PendingAudioSender,
    toastManager: AppNotifier,
    makeBotWriteGroupInteractor: BotGroupWriter,
    groupChatAnalyticsInteractor: OnBoardingStatsHolder,
    markMessageViewedInteractor: MoodsRepositoryHolderB7,
    applicationScope: AppCoroutineScope,
    stringManager: StringManager,
    permissionManager: PermissionChecker,
    playerFactory: PlayerFactoryConfig,
    sendAudioPausedPlayedStatsInteractor: StatsHolder3,
    chatMediaRecorderFactory: ChatConstants,
    notificationManager: NotificationDispatcher,
    val sendPendingTextInteractor: SendPendingTextInteractor2,
    val sendNewTextInteractor: SendMessageInteractor2,
    val getPendingMessagesInteractor: ChatPendingMessages,
    val sendPendingGiftInteractor: SendPendingGiftInteractor,
    val getCurrentProfileInteractor: ProfileEditor,
    val getCurrentProfileFlowInteractor: ProfileStreamProvider,
    val deletePendingInteractor: PendingMessagesHolder,
    val sendPendingAudioInteractor: SendPendingAudioDependencies,
    val vibratorService: HapticFeedbackHelper,
    val sendChatInputStateInteractor: ChatSyncController,
    val getChatInputStateInteractor: ChatsRepositoryHolder5,
    val getCachedKeyboardSizeInteractor: KeyboardSizeRepositoryHolder,
    val cacheKeyboardSizeInteractor: KeyboardSizeInteractor,
    val getChatInputStateByIdInteractor: CollectChatInputStateHolder,
    val getChatSuggestionsInteractor: GetChatSuggestionsInteractor,
    val getProfileFlowByIdInteractor: ProfileModerationDependencies,
    val unblockProfileInteractor: UnblockUserUseCase,
    val refreshProfileInteractor: ProfilesDependencies,
    val generateInviteLinkInteractor: ShareLinkInteractor,
    val buildChatScreenshotInteractor: ScreenshotSubmitInteractor,
    val sendShareSelectedItemsClickedStatsInteractor: StatsHolder,
    val sendCopySelectedItemsClickedStatsInteractor: ChatStatsReporter,
    val sendMockedRolePlayClickedStatsInteractor: LocaleFactory,
    val sendSelectionCancelStatsInteractor: MessageSelectionStats,
    val sendLimitMessageDisplayedStatsInteractor: ChatStatsHelper,
    val isSendingImagesAllowedInteractor: IsSendingImagesAllowedInteractor,
    val sendWarningImageShownStatsInteractor: StatsHolder7,
    val sendTotalSharesInteractor: ShareTracker,
    sendImageInteractor: SendImageDependencies,
    val retrySendImageInteractor: RetrySendImageInteractor,
    val sendVoiceTranscriptionClickedStatsInteractor: StatsHolder5,
    val clearChatHistoryWithUserInteractor: ClearChatInteractor,
    val sendClearChatHistoryClickedStatsInteractor: ClearHistoryTracker,
    val sendPublicChatExitInteractor: StatsHolderTwo,
    val sendChatSelectionStatsInteractor: ChatStatsGateway,
    val sendFriendProfileScreenOpenedStatsInteractor: FriendProfileAnalytics,
    clipboardManager: ClipboardHelper,
    val sendGoProUnlockClickedStatsInteractor: ScreenEventTracker,
    val getChatItemsStreamInteractor: ChatMessagesHolder,
    val getChatStreamDisconnectsInteractor: ChatMessagesStreamHolder,
    val awaitNetworkInteractor: ConnectivityObserver,
    val getSubscriptionStatusFlowInteractor: SubscriptionFlowProvider,
    val sendBlockedPremiumMessageShownStatsInteractor: StatsHolder4,
    val getChatResetBalloonShowRequiredInteractor: ResetBalloonInteractor,
    val onChatResetBalloonShownInteractor: ResetBalloonInteractor2,
    val sendResetChatOnBalloonClickedInteractor: SendMessageStatsHolder,
    val generateProfileLinkAndLogShareInteractor: ProfileShareUseCase,
    val markAudioAsListenedInteractor: app.chat6.ChatsRepositoryHolder,
    val getProfileByIdInteractor: ProfileLoader,
    sendChatGiftsShownInteractor: ReactionStatsHolder,
    val shouldShowOnboardingInsideChatInteractor: OnboardingUseCase,
    chatMessageMapper: ChatMessageMapper,
    val cacheChatMessagesFromStreamInteractor: CachedMessagesCollector,
    editTextInteractor: EditChatMessageInteractor,
    getEditedMessagesInteractor: EditedMessagesSource,
    sendChatMessageEditCancelStatsInteractor: ProfileStats,
    val sendChatMessageEditClickedStatsInteractor: FriendStats,
    sendPhotoGenerationAnsweredStatsInteractor: SendPhotoGenerationAnsweredStatsInteractor,
    val sendPhotoGenerationRequestReceivedStatsInteractor: StatsHolderOne,
    val paywallRouter: PaywallPresenter,
    val chatReactionsController: ChatReactionsController,
    val setReactionInteractor: SetReactionUseCase,
    val sendGreetingMessageInteractor: GreetingSender,
    val sendSextingDetectedStatsInteractor: SettingsStats,
    val sendAudioAutoPlayedStatsInteractor: StatsHolder2,
    val chatCoordinatorController: DialogController,
    val gemsManager: GemsPresenter,
    val screenshotDetector: ScreenshotDetector,
    val reportComponent: ReportDialogController,
    sendDialogOpenedInteractor: DialogOpenedTracker,
    tooltipUpdateInteractor: TooltipLoader,
    sendTooltipClosedInteractor: StatsDependencies,
    sendTooltipOpenedInteractor: SendTooltipOpenedInteractor,
    val audioCallDataInteractor: AudioCallInterruptChecker,
    val isFeatureEnabledInteractor: FeatureFlagChecker,
    val sendPendingEmotionInteractor: SendPendingTextInteractor,
    val getChatInfoInteractor: ChatsHolder,
    compressImageInteractor: ContentResolverHolder,
    sendChatAttachmentButtonClickedStatsInteractor: StatsHolder8,
    sendChatAttachmentSourceSelectedStatsInteractor: ImagePickerStats,
    offensiveWordsFilter: OffensiveWordFilter,
    getBlockedProfilesIdsFlowInteractor: ModerationUseCase,
    getChatIdsWithDisabledSuggestionsFlowInteractor: ChatsRepositoryHolder4,
    disableSuggestionsForChatInteractor: ChatsRepositoryHolder2,
    getIxnoNoInteractor: ChatBotFetcher,
    getCopilotEnabledFlowInteractor: ChatRepositoryProvider,
    saveCopilotEnabledInteractor: RoleplayCopilotToggle,
    getBotByIdInteractor: BotsUseCase,
    shouldShowGoalsDialogAutomaticallyInteractor: ChatsRepositoryHolder6,
    saveGoalsDialogShownAutomaticallyInteractor: ChatsRepositoryHolder3,
    updateCopilotMetadataInteractor: ChatsRepositoryHolder,
    getCopilotInvokedActionsInteractor: CopilotInvokedActionsState,
    addCopilotInvokedActionsInteractor: InvokedActionsHolder,
    getChatSettingsInteractor: ChatProfileSync,
    getChatSettingsFlowInteractor: ChatSettingsProvider,
    getUserHasSuccessfulAudioCallFlowInteractor: BotsRepositoryCarrier,
    getChatSideEffectFlowInteractor: ChatRepositoryHolder
) : BaseViewModel(defaultErrorHandler) {

    // The load that is running now, or the last one that ran. ensureMessagesLoaded checks isActive
    // on it so that two loads never run at once, and the clear-history and mark-viewed paths
    // cancel or join it before they request a fresh load.
    var messagesJob: Job? = null
    /** The received messages already sent to be marked viewed, so that one scrolled past again isn't sent twice. */
    private val viewedMessageIds = mutableSetOf<String>()

    // These copy constructor parameters that are not declared val, so they stay readable as
    // properties after construction. The members below use these copies, not the parameters.
    val contentResolverValue = contentResolver
    val chatIdProviderValue = getChatIdByUserIdInteractor
    val getDialogMessagesInteractorValue = getDialogMessagesInteractor
    val routerValue = router
    val generateProfileLinkInteractorValue = generateProfileLinkInteractor
    val recordingCanceledStatsInteractorValue = recordingCanceledStatsInteractor
    val recordingStartedStatsInteractorValue = recordingStartedStatsInteractor
    val sendNewAudioInteractorValue = sendNewAudioInteractor
    val toastManagerValue = toastManager
    val makeBotWriteGroupInteractorValue = makeBotWriteGroupInteractor
    val groupChatAnalyticsInteractorValue = groupChatAnalyticsInteractor
    val markMessageAsViewedInteractor = markMessageViewedInteractor
    val applicationScopeValue = applicationScope
    val stringManagerValue = stringManager
    val permissionManagerValue = permissionManager
    val playerFactoryValue = playerFactory
    val sendAudioPausedPlayedStatsInteractorValue = sendAudioPausedPlayedStatsInteractor
    val chatMediaRecorderFactoryValue = chatMediaRecorderFactory
    val notificationManagerValue = notificationManager

    // These are declared without initializers and are assigned in init. The order of the
    // assignments there decides which of them a later controller can already take.
    val recentItems: RecentItemsBuffer
    val isGoalsRedesignEnabled: Boolean
    val isChatMenuEnabled: Boolean
    val isAudioCallPaywallEnabled: Boolean
    // Starts null, and loadChatInfo fills it once the chat id is known. The header controller
    // receives this same flow.
    val chatInfo: MutableStateFlow<ChatInfo?>
    // Starts true, and a successful loadMessages clears it. A failed attempt leaves it true.
    // uiState and canSendFlow both read it.
    val isLoading: MutableStateFlow<Boolean>
    val isChatLoading: MutableStateFlow<Boolean>
    val isInputFocused: MutableStateFlow<Boolean>
    // A LinkedHashSet keeps insertion order and holds each id at most once.
    val pendingMessageIds: LinkedHashSet<Any?>
    val selectionController: MessageSelectionController
    val messageIdGenerator: MutableStateFlow<TranscriptionState>
    val chatProfileHolder: ChatProfileHolder
    val chatIdFlow: MutableStateFlow<String?>
    val messagesController: ChatMessagesController
    val inputEvents: InputEvents
    val player: MediaPlayer
    val isEditing: MutableStateFlow<Boolean>
    // Message ids (a row's name) already passed on to the hot-message scan. add returns false for
    // an id that is already present, and that is what filters out rows seen before. A row that is
    // not a CallSettings adds null, so only the first such row ever passes.
    val shownMessageIds: LinkedHashSet<Any?>
    // loadMessages adds the id of the first partner message it finds. It is a Set, so adding the
    // same id again leaves it unchanged.
    val seenMessageIds: MutableStateFlow<Set<Any?>>
    // The writable side of the scroll events. Only scrollEventsFlow below is meant for readers.
    val scrollEvents: MutableSharedFlow<Any?>
    val scrollEventsFlow: SharedFlow<Any?>
    // openAudioCall reads .value here without suspending, so this has to be a StateFlow that
    // always holds a value.
    val hasSuccessfulAudioCall: StateFlow<Boolean>
    val isPublicChat: Boolean
    val audioRecorder: AudioRecordingController
    val inputDraftController: InputDraftController
    val chatMenuController: ChatMenuController
    val inputController: ChatInputController
    val imageAttachmentSender: ImageAttachmentSender
    val suggestionsController: SuggestionsController
    val goalsController: ChatGoalsController
    val headerController: ChatHeaderController
    val copilotViewModel: CopilotViewModel
    val mediaPlayer: MediaPlayer
    val isCopilotsBetterDesignEnabled: Boolean
    val chatDetails: StateFlow<*>
    val dialogState: StateFlow<*>
    val dialogEvents: SharedFlow<*>
    val uiState: StateFlow<*>
    val keyboardSize: StateFlow<*>
    val subscriptionStatus: Flow<*>
    // The visibility can be written here, and isChatVisibleState exposes the same flow read-only.
    val isChatVisible: MutableStateFlow<Boolean>
    val isChatVisibleState: StateFlow<Boolean>

    /** The other side's typing line: this chat's streamed ChatInput events (none before the first) and its partner. */
    val reconnectHandler: TypingIndicatorMapper

    // Each controller is built only after the flows and objects it takes have been assigned. The
    // coroutines are launched last, so they can read every val.
    init {
        recentItems = RecentItemsBuffer(15)
        // The feature flags are read once, at construction. A flag that changes later has no
        // effect on this instance.
        isGoalsRedesignEnabled = isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbGoalsRedesign)
        isChatMenuEnabled = isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbChatMenu)
        isAudioCallPaywallEnabled = isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbAudioCallPaywall)
        isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbChatSettingsRedesign)
        chatInfo = MutableStateFlow(null)
        // true until the first successful load. Until then uiState and canSendFlow report the
        // loading or read-only state.
        isLoading = MutableStateFlow(true)
        isChatLoading = MutableStateFlow(false)
        isInputFocused = MutableStateFlow(false)
        pendingMessageIds = LinkedHashSet()
        // Shared eagerly, with null as the first value. messagesController receives it through
        // filterNotNull, so it never sees that initial null.
        val currentProfile = getCurrentProfileFlowInteractor.profilesFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        selectionController = MessageSelectionController(sendSelectionCancelStatsInteractor)
        // Rg.O_2 kind 14 (the transcription state; its merged class implements media3, gRPC and payments internals)
        messageIdGenerator = MutableStateFlow(TranscriptionState(emptyList()))
        // Built early because most of the later controllers take it, or one of its flows such as
        // partnerProfile and chatLinkState.
        chatProfileHolder = ChatProfileHolder(
            chatScreenParams,
            viewModelScope,
            getProfileFlowByIdInteractor,
            getBlockedProfilesIdsFlowInteractor
        )
        // Starts null. Anything that calls awaitChatId suspends until loadMessages writes a
        // non-null id here.
        chatIdFlow = MutableStateFlow(null)
        // It gets the transcription state only through asStateFlow, so it can read that state but
        // cannot replace it. The boolean argument is true exactly when chatScreenParams has no
        // friendId.
        messagesController = ChatMessagesController(
            viewModelScope,
            selectionController,
            messageIdGenerator.asStateFlow(),
            chatReactionsController,
            chatMessageMapper,
            chatScreenParams.friendId == null,
            chatProfileHolder.chatLinkState,
            currentProfile.filterNotNull(),
            getEditedMessagesInteractor,
            getCopilotInvokedActionsInteractor,
            chatProfileHolder.partnerProfile,
            isGoalsRedesignEnabled
        )
        inputEvents = InputEvents()
        // The player gets its own scope, not viewModelScope. SupervisorJob keeps one failing child
        // from cancelling the others, and ErrorRecoveryHandler receives uncaught exceptions from
        // its coroutines. Cancelling viewModelScope does not reach this scope, and onCleared
        // releases the player instead.
        player = MediaPlayer(
            playerFactoryValue,
            ViewModelAction(sendAudioPausedPlayedStatsInteractorValue),
            CoroutineScope(
                SupervisorJob() + Dispatchers.Main + ErrorRecoveryHandler(ViewModelLambdas.playerRecover)
            )
        )
        isEditing = MutableStateFlow(false)
        shownMessageIds = LinkedHashSet()
        seenMessageIds = MutableStateFlow(emptySet())
        // With replay 0 a new collector gets no past events, and an event emitted while nobody
        // collects is lost. The single extra slot with DROP_OLDEST keeps emit from suspending: a
        // slow collector sees the latest event, and older ones are dropped.
        scrollEvents = MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        scrollEventsFlow = scrollEvents.asSharedFlow()
        // Shared eagerly, with false as the first value. Until the real history arrives,
        // openAudioCall therefore takes the branch that navigates straight to the call screen.
        hasSuccessfulAudioCall = IndexedFlowTransform<Boolean>(
            getUserHasSuccessfulAudioCallFlowInteractor.botsRepository.audioCallHistoryState,
            7
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // Read once from chatProfileHolder. The recorder and the copilot view model get this fixed
        // value.
        isPublicChat = chatProfileHolder.isPublicChat
        // Must be built before inputController, which takes it as its first argument.
        audioRecorder = AudioRecordingController(
            context,
            viewModelScope,
            chatScreenParams.friendId,
            isPublicChat,
            permissionManagerValue,
            toastManagerValue,
            chatMediaRecorderFactoryValue,
            sendNewAudioInteractorValue,
            recordingCanceledStatsInteractorValue,
            recordingStartedStatsInteractorValue,
            ViewModelAction(this, 12),
            vibratorService
        )
        // Takes chatProfileHolder, so it has to follow its assignment.
        inputDraftController = InputDraftController(
            viewModelScope,
            getChatInputStateInteractor,
            getChatInputStateByIdInteractor,
            stringManagerValue,
            chatProfileHolder,
            ViewModelAction(this, 15)
        )
        // Shared eagerly, starting from an empty list, so the chat menu sees no items until
        // messagesController emits its first chatItems.
        val visibleItems = IndexedFlowTransform<List<UserInfo>>(messagesController.chatItems, 14)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        // Built before inputController, which takes it. It shares selectionController with the
        // messages and input controllers, so the menu works on the same selection they do.
        chatMenuController = ChatMenuController(
            viewModelScope,
            contentResolverValue,
            selectionController,
            getCurrentProfileInteractor,
            generateProfileLinkInteractorValue,
            generateInviteLinkInteractor,
            sendShareSelectedItemsClickedStatsInteractor,
            sendCopySelectedItemsClickedStatsInteractor,
            buildChatScreenshotInteractor,
            sendTotalSharesInteractor,
            stringManagerValue,
            clipboardManager,
            chatProfileHolder,
            visibleItems,
            permissionManagerValue,
            reportComponent,
            screenshotDetector,
            routerValue,
            sendDialogOpenedInteractor
        )
        // Gets chatIdFlow through filterNotNull, so it never receives the null that chatIdFlow
        // starts with. isEditing and inputEvents are shared with onEditMessageClicked, which
        // writes to them.
        inputController = ChatInputController(
            audioRecorder,
            viewModelScope,
            chatScreenParams.friendId,
            chatProfileHolder,
            stringManagerValue,
            toastManagerValue,
            unblockProfileInteractor,
            refreshProfileInteractor,
            sendChatInputStateInteractor,
            sendNewTextInteractor,
            chatIdFlow.filterNotNull(),
            chatCoordinatorController,
            selectionController,
            chatMenuController,
            sendGoProUnlockClickedStatsInteractor,
            sendLimitMessageDisplayedStatsInteractor,
            sendChatGiftsShownInteractor,
            tooltipUpdateInteractor,
            sendTooltipClosedInteractor,
            sendTooltipOpenedInteractor,
            sendChatMessageEditCancelStatsInteractor,
            sendPhotoGenerationAnsweredStatsInteractor,
            ViewModelAction(this, 7),
            isEditing,
            messagesController.isBoostLoading,
            inputEvents,
            editTextInteractor,
            vibratorService,
            paywallRouter,
            sendDialogOpenedInteractor,
            sendMockedRolePlayClickedStatsInteractor,
            ViewModelCallback(this, 5),
            isChatMenuEnabled
        )
        // Receives ::awaitChatId, so a send started before the first load has resolved the chat id
        // waits for it.
        imageAttachmentSender = ImageAttachmentSender(
            chatScreenParams.friendId,
            chatProfileHolder.chatLinkState,
            viewModelScope,
            sendImageInteractor,
            compressImageInteractor,
            sendChatAttachmentButtonClickedStatsInteractor,
            sendChatAttachmentSourceSelectedStatsInteractor,
            ViewModelAction(this, 5),
            chatCoordinatorController,
            ::awaitChatId,
            messagesController.state,
            isSendingImagesAllowedInteractor,
            notificationManagerValue,
            sendWarningImageShownStatsInteractor
        )
        // The combine gives the suggestions one stream built from the typed text and the voice
        // input state. It emits only after both have produced a value, and again whenever either
        // changes.
        suggestionsController = SuggestionsController(
            viewModelScope,
            messagesController.state,
            chatProfileHolder,
            getChatSuggestionsInteractor,
            ::awaitChatId,
            getChatInputStateByIdInteractor,
            disableSuggestionsForChatInteractor,
            inputEvents,
            combine(inputController.textState, inputController.voiceInput.state, FlowLambda(3, 6, null)),
            selectionController,
            messagesController.isBoostLoading,
            offensiveWordsFilter,
            getChatIdsWithDisabledSuggestionsFlowInteractor
        )
        // openChatMenu reads this controller's chatListState, filterState, settingsState and
        // profileState when it builds the menu.
        goalsController = ChatGoalsController(
            chatProfileHolder.partnerProfile,
            messagesController.lastMessage,
            messagesController.messageSource,
            ::awaitChatId,
            EventHandler(this, 3),
            getBotByIdInteractor,
            viewModelScope,
            chatCoordinatorController,
            shouldShowGoalsDialogAutomaticallyInteractor,
            saveGoalsDialogShownAutomaticallyInteractor,
            routerValue,
            isGoalsRedesignEnabled,
            isChatMenuEnabled,
            ViewModelAction(this, 4)
        )
        // Must come after goalsController, because it reads goalsController.profileState and calls
        // into the goals controller.
        headerController = ChatHeaderController(
            goalsController.profileState,
            chatInfo,
            viewModelScope,
            selectionController,
            chatProfileHolder,
            isChatLoading,
            sendResetChatOnBalloonClickedInteractor,
            onChatResetBalloonShownInteractor,
            chatProfileHolder.partnerProfile,
            ChatViewModelListener(this, 0),
            ViewModelCallback(this, 6),
            ViewModelCallback(this, 7),
            ViewModelCallback(goalsController),
            getIxnoNoInteractor,
            routerValue,
            getCopilotEnabledFlowInteractor,
            saveCopilotEnabledInteractor,
            ViewModelCallback(this, 9),
            ::awaitChatId,
            chatCoordinatorController,
            groupChatAnalyticsInteractorValue,
            isChatMenuEnabled,
            getChatSettingsInteractor,
            getChatSettingsFlowInteractor,
            getChatSideEffectFlowInteractor,
            isFeatureEnabledInteractor
        )
        // The two ViewModelAction arguments call back into messagesController. That is why
        // messagesController has to exist before this point.
        copilotViewModel = CopilotViewModel(
            viewModelScope,
            updateCopilotMetadataInteractor,
            addCopilotInvokedActionsInteractor,
            gemsManager,
            ViewModelAction(messagesController, 9),
            ViewModelAction(messagesController, 10),
            chatProfileHolder.partnerProfile,
            stringManagerValue,
            sendNewTextInteractor,
            chatScreenParams,
            chatProfileHolder,
            ::awaitChatId,
            isPublicChat
        )
        // The same instance as player, not a second one, so the release in onCleared covers both
        // names.
        mediaPlayer = player
        isCopilotsBetterDesignEnabled = isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbCopilotsBetterDesign)
        // The same flow as chatProfileHolder.chatLinkState, exposed under another name.
        chatDetails = chatProfileHolder.chatLinkState
        IndexedFlowTransform<Int>(chatProfileHolder.chatLinkState, 15)
            .stateIn(viewModelScope, SharingStarted.Lazily, R.string.chat_ai_notice)
        // Both the dialog state and the dialog events come straight from
        // chatCoordinatorController, the same controller that the menu, call and back handlers
        // drive.
        dialogState = chatCoordinatorController.dialogStateFlow
        dialogEvents = chatCoordinatorController.dialogEventFlow
        // combine emits only after all four flows have produced a value. Each of them is a
        // StateFlow, so it can emit at once. Lazily starts the sharing on the first subscriber and
        // never stops it, and until the first combined value the state stays LoadingChatState.
        uiState = combine(
            messagesController.chatItems,
            messagesController.typingState,
            isLoading,
            isInputFocused,
            ChatStateCombiner(this, null, 1)
        ).stateIn(viewModelScope, SharingStarted.Lazily, LoadingChatState)
        // The cached keyboard size, passed through without a copy or a mapping.
        keyboardSize = getCachedKeyboardSizeInteractor.keyboardSizeRepository.keyboardSize
        reconnectHandler = TypingIndicatorMapper(
            stringManagerValue,
            flow<ChatInput?> {
                // A null goes out first so that the typing line has a value before the chat id is
                // known.
                emit(null)
                // Suspends until loadMessages has set the chat id. The id is read only once, so a
                // later change to chatIdFlow is not followed.
                val chatId = awaitChatId()
                // Of all the events on the stream, only ChatInput events for this chat id get
                // through.
                emitAll(getChatInputStateByIdInteractor.collectChatInputStateInteractor.chatMessagesStream.events
                    .filterIsInstance<ChatInput>().filter { it.chatId == chatId })
            },
            chatProfileHolder.chatLinkState,
            viewModelScope,
        )
        // Consecutive equal statuses are dropped, so a collector reacts only when the status
        // changes.
        subscriptionStatus = getSubscriptionStatusFlowInteractor().distinctUntilChanged()
        // Starts as visible. isChatVisibleState lets readers see it without being able to write
        // it.
        isChatVisible = MutableStateFlow(true)
        isChatVisibleState = isChatVisible.asStateFlow()

        // The coroutines below start in this order but run concurrently in viewModelScope, and all
        // of them are cancelled together when that scope ends.
        viewModelScope.launch(block = LoadChatCoroutine(this, null))
        viewModelScope.launch(block = ObserveChatStateCoroutine(this, null))
        viewModelScope.launch(block = ObserveChatFlowCoroutine(this, null))
        // Starts the first load inline among the launches and stores it as messagesJob. This is
        // how chatIdFlow gets its first value.
        ensureMessagesLoaded()
        viewModelScope.launch(block = CollectEventsCoroutine(this))
        viewModelScope.launch(block = ResendMessageCoroutine(this, null))
        viewModelScope.launch(block = ChatVisibilityCoroutine(this, null))
        viewModelScope.launch(block = ChatStateCoroutine(this, null))
        viewModelScope.launch(block = ObservePendingMessagesCoroutine(this, null))
        viewModelScope.launch(block = ObserveProfileCoroutine(this, null))
        viewModelScope.launch(block = StatsFlowLambda(this))
        viewModelScope.launch(block = ObserveDisconnectsCoroutine(this, null))
        // Side effects are handled as they arrive and for as long as viewModelScope lives.
        //PENDING the chat's side-effect flow (ChatClient.sideEffects) and HandleSideEffectCoroutine exist nowhere
//PENDING        getChatSideEffectFlowInteractor.chatsRepository.sideEffects
//PENDING            .onEach(HandleSideEffectCoroutine(this, null))
//PENDING            .launchIn(viewModelScope)
    }

    // Shows the paywall when calls are limited, otherwise opens the call dialog or the call screen.
    suspend fun openAudioCall() {
        // This check comes before any await, so a limited user sees the paywall at once, even if
        // the profile or the chat id is not loaded yet.
        if (audioCallDataInteractor.isInterruptionRequired()) {
            paywallRouter.showPaywall(
                Paywall(ChatScreen, friendId = chatScreenParams.friendId),
                ChatScreen,
                PremiumFeature.AudioCall,
                friendId = chatScreenParams.friendId
            )
            return
        }
        // Suspends until both the partner profile and the chat id are non-null, which on a slow
        // load can take until loadMessages finishes.
        val profile = awaitPartnerProfile()
        val chatId = awaitChatId()
        // Both conditions must hold for the dialog. A user who has had a successful call while the
        // paywall flag is off is sent straight to the call screen.
        if (hasSuccessfulAudioCall.value && isAudioCallPaywallEnabled) {
            chatCoordinatorController.showCollapsed(
                AudioCallDialogRequest(profile.avatar ?: "", profile.fullName, profile.id, chatId)
            )
        } else {
            routerValue.navigateTo(AudioCall(profile.id, chatId, false))
        }
    }

    suspend fun loadChatInfo() {
        // Waits for the chat id before it fetches. The header controller reads the result through
        // chatInfo.
        chatInfo.value = getChatInfoInteractor.chatsRepository.fetchChatInfo(awaitChatId())
    }

    public override fun onCleared() {
        // Releases the player, whose scope does not end when viewModelScope is cancelled.
        player.release()
    }

    // Loads the dialog; on a network failure waits for the network and tries again.
    suspend fun loadMessages() {
        // The try is an expression: it gives null on success, or the caught error on failure. The
        // code after it decides from that value whether to retry.
        val failure: Throwable? = try {
            val params = chatScreenParams
            if (params is FriendChat) {
                // Loads the friend's profile before it resolves the chat id, so a failure here
                // skips the id lookup too.
                getProfileByIdInteractor.loadProfile(params.friendId)
                if (params.chatId != null) {
                    // A chat id that came with the screen params is used as it is, with no server
                    // lookup.
                    chatIdFlow.value = params.chatId
                } else {
                    chatIdFlow.value = chatIdProviderValue.moodsRepository.fetchChatId(params.friendId)
                }
            } else if (params is PublicChat) {
                // A public chat already carries its id, so no lookup is needed.
                chatIdFlow.value = params.chat.id
            }
            // awaitChatId suspends until chatIdFlow holds a non-null id, and the dialog is
            // requested for that id.
            val messages = getDialogMessagesInteractorValue.loadMoods(chatScreenParams.friendId, awaitChatId())
            // partnerProfile is read again for each item. While it is still null, no item matches
            // and partnerMessage stays null.
            val partnerMessage = messages.firstOrNull { item ->
                val partner = chatProfileHolder.partnerProfile.value
                partner != null && item.fromUserId == partner.id
            }
            // Only a MessageChatItem has its id added to seenMessageIds. Any other kind of first
            // partner item is ignored here.
            if (partnerMessage is MessageChatItem) {
                seenMessageIds.value = seenMessageIds.value + partnerMessage.id
            }
            // Hands the whole list to messagesController, which drives chatItems and, through it,
            // uiState.
            messagesController.setMessages(messages)
            // An empty public chat gets a first message from a randomly picked member. When the
            // members list is empty, no first message is requested.
            if (params is PublicChat && messages.isEmpty()) {
                params.chat.groupBots.randomOrNull()?.let { makeBotWrite(it.id, true, params.chat.id) }
            }
            // The loading flags are cleared only after a successful load. A failed attempt leaves
            // them as they were, also while a network failure waits to retry.
            isLoading.value = false
            isChatLoading.value = false
            null
        } catch (error: Throwable) {
            // Cancellation is thrown on, not treated as a failure. This is what lets the
            // cancelAndJoin in onToolbarMenuConfirmationClick stop a running load. On the JVM the
            // coroutines CancellationException is this same java.util.concurrent class.
            if (error is CancellationException) {
                throw error
            }
            // Network failures are expected and are not reported. Every other error is reported.
            // Only network failures are retried.
            if (error !is NetworkException) {
                Reporter.report(error, DefaultLogger)
            }
            error
        }
        // A success (null) and a non-network error both end here. Only a NetworkException goes on
        // to wait and retry.
        if (failure !is NetworkException) {
            return
        }
        // Suspends until the network is available again.
        awaitNetworkInteractor.awaitNetwork()
        // The retry runs inside the same call, so messagesJob stays active while it waits. Because
        // of that, ensureMessagesLoaded will not start a second load in the meantime.
        loadMessages()
    }

    // Returns at once when an id is already set. Otherwise it suspends until the first non-null
    // value, or until the caller is cancelled.
    suspend fun awaitChatId(): String = chatIdFlow.filterNotNull().first()

    // Works like awaitChatId, but waits on the partner profile held by chatProfileHolder.
    suspend fun awaitPartnerProfile(): Profile =
        chatProfileHolder.partnerProfile.filterNotNull().first()

    // The analytics event is tracked synchronously, before the request is launched, so it is
    // counted even if the launched request fails.
    fun makeBotWrite(botId: Long, isRandom: Boolean, chatId: String) {
        // Sends the bot id and whether the bot was picked at random, as the two properties of the
        // event.
        groupChatAnalyticsInteractorValue.statsRepository.trackEvent(
            AnalyticsEvent(
                "group_chat_make_bot_write",
                mapOf(
                    "bot_id" to botId,
                    "is_random" to isRandom
                )
            )
        )
        // The request is launched in viewModelScope, so leaving the screen cancels it.
        viewModelScope.launch(block = MakeBotWriteCoroutine(this, chatId, botId, null))
    }

    fun onBackClick() {
        // Back works in layers. An expanded dialog collapses first, then an active selection is
        // cleared, and only then does the screen close.
        val current = chatCoordinatorController.dialogState
        if (current.value is ExpandedState) {
            current.value = Collapsed(null)
        } else {
            if (selectionController.isSelectionActive()) {
                selectionController.clearSelection()
                // A selection cancelled with back is counted as a selection cancel.
                sendSelectionCancelStatsInteractor.cancel()
            } else {
                if (chatProfileHolder.isPublicChat) {
                    // Only a public chat counts its exit. A friend chat goes straight back.
                    sendPublicChatExitInteractor.statsRepository.trackEvent(AnalyticsEvent("public_chat_exit_tapped"))
                }
                routerValue.goBack()
            }
        }
    }

    // The adapter's long press and tap (ChatScreenLambda's adapter config): a long press selects or
    // unselects an item, a tap does so only while a selection is active.
    fun onItemLongClicked(item: UserInfo) {
        // The launch is cast to the plain suspend block type that launch expects.
        viewModelScope.launch(block = SelectionTapCoroutine(item, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onItemClicked(item: UserInfo) {
        // While any item is selected, a tap toggles selection just as a long press does. Only when
        // nothing is selected can a tap retry a failed message.
        if (selectionController.hasItems()) onItemLongClicked(item)
        // A tap on a failed message sends it again, in the app scope as the first send, so leaving the chat doesn't stop it.
        else if (item is TextMessageItem2 && item.hasError || item is GiftMessage && item.error || item is ImageItem2 && item.error || item is AudioItem2 && item.error || item is EmotionItem2 && item.error) {
            // A failed item is cast to SubscriptionDetails and retried in the application scope,
            // which viewModelScope's cancellation does not reach.
            applicationScopeValue.launch { runPendingAction(item as SubscriptionDetails) }
        }
    }

    // The row's like and dislike buttons (the adapter's onLikeClicked/onDislikeClicked).
    fun onLikeClicked(item: UserInfo) {
        // The like and dislike jobs each run in their own launch, so a second tap starts a second
        // job instead of waiting for the first.
        scope().launch { LikeSyncJob(item, this@ChatViewModel)() }
    }

    fun onDislikeClicked(item: UserInfo) {
        scope().launch { DislikeSyncJob(item, this@ChatViewModel)() }
    }

    // A voice message's play button (the adapter's onPlayAudioClicked): the message is marked listened on the server.
    fun onPlayAudioClicked(item: UserInfo) {
        // Starts a separate reporting job for each tap on the play button.
        scope().launch { ListenedReporter(item, this@ChatViewModel)() }
    }

    // The row's edit button: the input bar edits the message's text until its send saves it.
    fun onEditMessageClicked(item: UserInfo) {
        // The caller must pass a TextMessageItem, because the cast throws ClassCastException for
        // any other item.
        val textItem = item as TextMessageItem
        // The input text and the edit state are both set, the second with the message id, so that
        // sending later can tell which message to replace.
        inputController.editMessageText.value = textItem.visibleText
        inputEvents.state.value = EditTextMessage(textItem.id, textItem.visibleText)
    }

    // The input's menu button (ChatInputView, with the copilots' better design on) opens the chat menu on its
    // interactions; the goals controller opens it on Goals (ViewModelAction kind 4).
    fun onChatMenuButtonClicked() = openChatMenu(ChatMenuTabEvent.Interactions)

    // The chat menu sheet is shown as the chat's dialog (Menu, ChatEventCollector4): the partner's, or in a public
    // chat a random bot's as the gifts button's sheet, with the goal that the goals controller holds.
    fun openChatMenu(tab: ChatMenuTabEvent) {
        // A friend chat uses the partner's profile, and a public chat uses a random bot. A missing
        // friend profile or an empty bot list gives null, and the menu is not shown.
        val bot = when (val link = chatProfileHolder.chatLinkState.value) {
            is app.chat.state.P2pChat -> link.friendProfile
            is app.chat.state.PublicChat -> link.bots.randomOrNull()
        } ?: return
        // Launched because awaitChatId may suspend. The goals controller's states are read only
        // after the id is known, so the menu gets their values from that moment.
        viewModelScope.launch {
            chatCoordinatorController.showCollapsed(
                Menu(
                    awaitChatId(), bot.id, isPublicChat, bot.fullName, goalsController.chatListState.value,
                    goalsController.filterState.value, goalsController.settingsState.value, ChatScreen,
                    goalsController.profileState.value?.nextGoalAt ?: 0L, tab
                )
            )
        }
    }

    fun onChatInfoClick() {
        // A chat without a friendId, as in a public chat, does nothing here.
        chatScreenParams.friendId?.let { idLong ->
            val id = idLong.toLong()
            // The open is counted before the navigation, under the chat screen as its source.
            sendFriendProfileScreenOpenedStatsInteractor.logFriendProfileOpened(id, ChatScreen)
            routerValue.navigateTo(ProfileDestination(id))
        }
    }

    // The toolbar menu's share entry: the partner's profile link goes to the system share sheet; a
    // failed link goes to the error handler (e()).
    fun shareProfile() {
        // Without a friend id there is no profile to share, and nothing is launched.
        val friendId = chatScreenParams.friendId ?: return
        e().launch {
            // The link is built and the share is logged together. The total-share count and the
            // share sheet follow only if that call returns.
            val link = generateProfileLinkAndLogShareInteractor.shareProfile(friendId, ChatScreen, ShareCallback.Button)
            sendTotalSharesInteractor.trackTotalShare()
            routerValue.open(ShareLinkResult(link))
        }
    }

    // The clear-history dialog (ConfirmDialogFragment kind 0): a confirmed clear empties the chat
    // on the server, then the history is loaded again; both answers are counted. A failed clear
    // goes to the error handler (e()), as the first commit's clear (ClickHandler kind 3) does.
    fun onToolbarMenuConfirmationClick() {
        // The confirmation is counted before the friendId check, so a chat without a friend id
        // still counts it while clearing nothing.
        sendClearChatHistoryClickedStatsInteractor.sendClearHistoryEvent(true)
        val friendId = chatScreenParams.friendId ?: return
        e().launch {
            ClearChatsSuspend(this@ChatViewModel, friendId).run()
            // Cancels any load that is running and waits for it to end, so that the
            // ensureMessagesLoaded below starts a new load instead of returning early on an active
            // job.
            messagesJob?.cancelAndJoin()
            ensureMessagesLoaded()
        }
    }

    fun onToolbarMenuDismissClick() {
        // A dismissed clear-history dialog is counted as a false answer and changes nothing else.
        sendClearChatHistoryClickedStatsInteractor.sendClearHistoryEvent(false)
    }

    // The toolbar menu (ToolbarMenuLambda) reads the header controller under this name.
    val ixnoNoController: ChatHeaderController get() = headerController

    // Starts loading unless a load is already running.
    fun ensureMessagesLoaded() {
        // With no job, or a finished or cancelled one, a new load is launched. While a load is
        // active, the call returns without doing anything.
        if (messagesJob?.isActive == true) return
        messagesJob = viewModelScope.launch {
            loadMessages()
        }
    }

    // The rows in view (VisibleItemsScrollListener): the received messages not yet viewed (an item's isCancelled is
    // its isReceived, isEnabled its isViewed, name its message id) are marked viewed on the server, then the history
    // is loaded again once a load already running (which may have read it before the marks) has ended, so that they
    // show viewed (and can be selected).
    // The rows in view that weren't shown before (shownMessageIds, by message id) are first scanned for a text that
    // calls for the header's reset-chat balloon (HotMessageScanCoroutine).
    fun markHotMessagesAsViewed(items: List<UserInfo>) {
        // Keeps only the rows whose id had not been seen before. For example, names a and b
        // followed later by a and c pass only c the second time.
        val shown = items.filter { shownMessageIds.add((it as? CallSettings)?.name) }
        // The scan runs whether or not anything is marked viewed below, but only on the rows that
        // have not been shown before.
        scope().launch { HotMessageScanCoroutine(this@ChatViewModel, shown).scan() }
        // Keeps received, not yet viewed messages whose id viewedMessageIds did not already
        // contain. Adding the id at the same time means a message is sent to be marked once at
        // most.
        val ids = items.filterIsInstance<CallSettings>().filter { it.isCancelled && !it.isEnabled }.map { it.name }.filter(viewedMessageIds::add)
        // When no new ids remain, nothing is sent and nothing is reloaded.
        if (ids.isEmpty()) return
        scope().launch {
            markMessagesViewed(this@ChatViewModel, ids)
            // Waits for any load that is already running, so that the load started next reads the
            // history after the marks.
            messagesJob?.join()
            ensureMessagesLoaded()
        }
    }

    //PENDING app.chat.messages.ChatMessageAction, MessageActionRequest and DialogController.dispatch exist nowhere; nothing calls it
//PENDING    fun onMessageAction(action: ChatMessageAction) {
//PENDING        // Each dispatch gets a fresh random id, so the same action dispatched twice produces two
//PENDING        // requests with different ids.
//PENDING        chatCoordinatorController.dispatch(MessageActionRequest(Random.nextLong(), action))
//PENDING    }

    fun onAudioCallStarted(param: PremiumFeature, userId: String) {
        // The unlock click is counted before the unlock is launched, together with the feature and
        // the chat's friend id.
        sendGoProUnlockClickedStatsInteractor.logScreenEventWithId(ChatScreen, param, chatScreenParams.friendId)
        // The unlock itself runs in viewModelScope and is cancelled if the screen is cleared.
        viewModelScope.launch(block = UnlockFeatureCoroutine(this, param, userId, null))
    }

    // The chat screen's members (ChatFragment, its binding and coordinator view).
    // The input bar offers the recorder in every chat (its MICROPHONE button), so the list keeps room for it.
    val isRecordingAllowed: Boolean get() = true

    // Read-only (the screen's progress shows) while the history loads, then sendable.
    val canSendFlow: StateFlow<chat.CanSendState> by lazy {
        // Read-only while isLoading is true, and sendable after the first successful load. Sharing
        // is eager and starts from read-only, so the state holds a value before isLoading's first
        // emission.
        isLoading.map { if (it) chat.CanSendReadOnly else chat.CanSendSendable }.stateIn(viewModelScope, SharingStarted.Eagerly, chat.CanSendReadOnly)
    }
}
