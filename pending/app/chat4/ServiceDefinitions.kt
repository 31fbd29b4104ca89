/*
 * Builds the objects for a Koin module. Each ServiceDefinitions instance is a two-argument
 * function from a Scope and a ParametersHolder to a new object, and its caseIndex chooses which
 * branch of invoke runs. A branch first reads its call-site arguments from parametersHolder.values
 * by position. It then pulls its collaborators from the scope with scope.get, in the order
 * written, and passes everything to one constructor. Lookups happen each time invoke runs, not
 * when an instance is created, so a dependency only has to be resolvable at that moment. The
 * companion object holds one ready instance for each index from 0 to 29.
 */
package app.chat4

import android.content.Context
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.PowerManager
import app.analytics2.AppOpenStats
import app.analytics2.BotStatsTracker
import app.analytics2.FriendStats
import app.analytics2.ProfileStats
import app.analytics2.SettingsStats
import app.audio.AudioRouteController
import app.audio.CallCounter
import app.audio.CallStatsRepository
import app.audio.SpeechController
import app.audiocall.AudioCallInterruptChecker
import app.audiocall.AudioCallViewModel
import app.audiocall.CallStatusReporter
import app.audiocall.MicLevelSource
import app.audiocall2.AudioCallRateViewModel
import app.audiocall2.ProximityWakeLockHolder
import app.audiocall3.AudioCallRateTracker
import app.bratetro.BrateTroViewModel
import app.chat.actions.ChatActionsViewModel
import app.chat.compose2.ComposeHelpers
import app.chat.state3.PendingMessageStore
import app.chat2.ChatConstants
import app.chat5.ChatMenuTabEvent
import app.chat5.ChatSettings
import app.chat6.CachedMessagesCollector
import app.chat6.ChatMessagesHolder
import app.chat6.ChatMessagesStreamHolder
import app.chat6.ChatMessagesStreamWatcher
import app.chat6.ChatPendingMessages
import app.chat6.ChatStatsGateway
import app.chat6.ChatStatsHelper
import app.chat6.ChatStatsReporter
import app.chat6.ChatSyncController
import app.chat6.ChatsRepositoryHolder
import app.chat6.ChatsRepositoryHolder2
import app.chat6.ChatsRepositoryHolder3
import app.chat6.ChatsRepositoryHolder4
import app.chat6.ChatsRepositoryHolder5
import app.chat6.ChatsRepositoryHolder6
import app.chat6.ClearChatInteractor
import app.chat6.ClearHistoryTracker
import app.chat6.CollectChatInputStateHolder
import app.chat6.EditChatMessageInteractor
import app.chat6.EditedMessagesSource
import app.chat6.GetChatSuggestionsInteractor
import app.chat6.GiftSender
import app.chat6.IsSendingImagesAllowedInteractor
import app.chat6.ImagePickerStats
import app.chat6.LocaleFactory
import app.chat6.MessageSelectionStats
import app.chat6.MoodMessagesLoader
import app.chat6.MoodsRepositoryHolder
import app.chat6.PendingAudioSender
import app.chat6.PendingMessagesHolder
import app.chat6.ReactionStatsHolder
import app.chat6.ResetBalloonInteractor
import app.chat6.ResetBalloonInteractor2
import app.chat6.RetrySendImageInteractor
import app.chat6.ScreenshotSubmitInteractor
import app.chat6.SendImageDependencies
import app.chat6.SendMessageInteractor
import app.chat6.SendMessageInteractor2
import app.chat6.SendMessageStatsHolder
import app.chat6.SendNewTextHolder
import app.chat6.SendPendingAudioDependencies
import app.chat6.SendPendingGiftInteractor
import app.chat6.SendPendingTextInteractor
import app.chat6.SendPendingTextInteractor2
import app.chat6.SendPhotoGenerationAnsweredStatsInteractor
import app.chat6.SendRequestsTabClickedStatsInteractor
import app.chat6.SetReactionUseCase
import app.chat6.ShouldShowChatSearchTooltipInteractor
import app.chat6.ShouldShowFeedbackInteractor
import app.chat6.StatsHolder
import app.chat6.StatsHolder2
import app.chat6.StatsHolder3
import app.chat6.StatsHolder4
import app.chat6.StatsHolder5
import app.chat6.StatsHolder6
import app.chat6.StatsHolder7
import app.chat6.StatsHolder8
import app.chat6.StatsHolderFour
import app.chat6.StatsHolderOne
import app.chat6.StatsHolderThree
import app.chat6.StatsHolderTwo
import app.chat6.StatsReader
import app.chat6.TooltipController
import app.chatlist.HomeViewModel
import app.chatsettings.ChatSettingsViewModel
import app.clipboard.ClipboardHelper
import app.config.FeatureFlagChecker
import app.copilot.CopilotInvokedActionsRepository
import app.copilot.CopilotInvokedActionsState
import app.copilot.InvokedActionsHolder
import app.destination.PaywallPresenter
import app.di.AnalyticsTracker
import app.di.ChatRepository
import app.di4.AgeLimitChecker
import app.di4.BotGroupWriter
import app.di4.BotsRepositoryCarrier
import app.di4.BotsRepositoryHolder2
import app.di4.BotsRepositoryHolder3
import app.di4.BotsUseCase
import app.di4.ChatBotFetcher
import app.di4.ChatListState
import app.di4.ChatMetadataUpdater
import app.di4.ChatProfileSync
import app.di4.ChatRepositoryHolder
import app.di4.ChatRepositoryProvider
import app.di4.ChatSettingsProvider
import app.di4.ChatsHolder
import app.di4.ConnectivityObserver
import app.di4.ContentResolverHolder
import app.di4.DailyStatsInteractor
import app.di4.DialogOpenedTracker
import app.di4.FriendProfileAnalytics
import app.di4.GreetingSender
import app.di4.HomeRepositoryHolder
import app.di4.KeyboardSizeInteractor
import app.di4.KeyboardSizeRepositoryHolder
import app.di4.ModerationUseCase
import app.di4.MoodsRepositoryHolder as MoodsRepositoryHolderB7
import app.di4.OffensiveWordFilter
import app.di4.OnBoardingStatsHolder
import app.di4.OnboardingUseCase
import app.di4.ProfileLoader
import app.di4.ProfileModerationDependencies
import app.di4.ProfilesDependencies
import app.di4.RoleplayCopilotToggle
import app.di4.ScreenEventTracker
import app.di4.SendChatSideEffectInteractor
import app.di4.SendSearchClickedStatsInteractor
import app.di4.SendTooltipOpenedInteractor
import app.di4.ShareLinkInteractor
import app.di4.ShareTracker
import app.di4.StatsDependencies
import app.di5.GemsPresenter
import app.domain.GemsBalanceProvider
import app.flow.TooltipLoader
import app.gems.reward.GemsPurchaseInteractor
import app.network2.NetworkStateHolder
import app.notice.AppNotifier
import app.playback.PlayerFactoryConfig
import app.profile.share.DiscordButtonTracker
import app.profile.share.GenerateProfileLinkInteractor
import app.profile.share.ProfileEditor
import app.profile.share.ProfileShareUseCase
import app.profile.share.ProfileStreamProvider
import app.profile.share.UnblockUserUseCase
import app.reactions.ChatReactionsController
import app.report.dialog.ReportDialogController
import app.resources.StringManager
import app.screenshot.ScreenshotDetector
import app.startup.AppCoroutineScope
import app.startup.HapticFeedbackHelper
import app.storage.StorageFactory
import app.storage.StorageType
import app.subscription.SubscriptionFlowProvider
import bot.setup.BotsRepositoryWrapper
import chat.DialogController
import chat.item.EventChannelHolder
import chat.menu.ChatMenuViewModel
import errors.ErrorHandler
import navigation2.ScreenNavigator
import notification.NotificationDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permission.PermissionChecker
import kotlin.jvm.internal.Lambda

/**
 * Koin definition bodies (single, factory and viewModel); [caseIndex] selects which one this instance builds.
 */
class ServiceDefinitions(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {
    /**
     * Runs the branch picked by caseIndex and returns what it builds as Any?, so one class can
     * serve every definition; callers cast the result back to the type they asked for. Each call
     * constructs a new object from the scope, so whether a result is shared depends on how the
     * definition is registered, not on this code. Any failure propagates out and nothing is
     * returned: a missing definition in scope.get, a parameter list that is too short, or a wrong
     * cast.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        // Indexes 0 to 28 each have an explicit branch. Every other value falls to else and builds
        // the chat actions view model: 29, and also any negative value or any value above 29.
        // Branches never fall through into each other, because each one ends in its own return.
        when (caseIndex) {
            0 -> {
                // Branches 0, 1, 3, 5, 18 and 20 read nothing from the scope or the parameters and
                // call a no-argument constructor, so invoking them can only fail inside that
                // constructor.
                return ChatConstants()
            }
            1 -> {
                return PendingMessageStore()
            }
            2 -> {
                // Only the Context is resolved and handed to the filter config. A scope with no
                // Context definition fails here, before MessageFilterConfig is created.
                val context = scope.get<Context>()
                return MessageFilterConfig(context)
            }
            3 -> {
                return IsSendingImagesAllowedInteractor()
            }
            4 -> {
                // The three lookups run in the written order, and the constructor receives them in
                // that same order: the coroutine scope, the profile, then StatsHolder6. If Profile
                // has no definition, the lookup throws after AppCoroutineScope has already been
                // resolved, and UserPreferences is never created.
                val appCoroutineScope = scope.get<AppCoroutineScope>()
                val profile = scope.get<Profile>()
                val statsHolder6 = scope.get<StatsHolder6>()
                return UserPreferences(appCoroutineScope, profile, statsHolder6)
            }
            5 -> {
                return DialogController()
            }
            6 -> {
                // The factory is looked up under a qualifier that ComposeHelpers.toDisplayType
                // makes from StorageType.PERSISTENT, not by type alone. A StorageFactory defined
                // without that qualifier would therefore not satisfy this lookup.
                val resolvedStorageFactory = scope.get<StorageFactory>(ComposeHelpers.toDisplayType(StorageType.PERSISTENT))
                val storageFactory = resolvedStorageFactory
                // Asks for an Int storage under the summary-duration key with 0 as its default. A
                // device that has never written this key reads 0, not null.
                val summaryDurationStorage = storageFactory.getStorage(Int::class.java, "storage_audio_call_summary_duration", 0)
                val intKTypeProvider = summaryDurationStorage
                // The same qualified factory is looked up a second time instead of reusing
                // storageFactory. Both lookups pass the same qualifier, so both reach the same
                // definition.
                val resolvedStorageFactory2 = scope.get<StorageFactory>(ComposeHelpers.toDisplayType(StorageType.PERSISTENT))
                val storageFactory2 = resolvedStorageFactory2
                // A second Int storage, this one for the call count, also defaulting to 0. Its key
                // differs from the duration key, so the two values are kept under separate names.
                val callsCountStorage = storageFactory2.getStorage(Int::class.java, "storage_audio_call_calls_count", 0)
                val intKTypeProvider2 = callsCountStorage
                // Argument order matters here: both parameters are Int storages, so swapping them
                // would still compile, but the repository would then read the call count as the
                // duration. The duration storage goes first, then the count.
                return CallStatsRepository(intKTypeProvider, intKTypeProvider2)
            }
            7 -> {
                // The scope is resolved before the Context, but the constructor takes the Context
                // first. The order of lookups has no effect on the result; only the order of the
                // arguments does.
                val resolvedAppCoroutineScope = scope.get<AppCoroutineScope>()
                val appCoroutineScope = resolvedAppCoroutineScope
                val resolvedContext = scope.get<Context>()
                val context = resolvedContext
                val appCoroutineScope2 = appCoroutineScope
                return SpeechController(context, appCoroutineScope2)
            }
            8 -> {
                // The AudioManager comes from a scope lookup here. Branch 17, by contrast, gets
                // one straight from the Context system service, so branch 17 is a body that can
                // satisfy this lookup when it is registered for that type.
                val resolvedAudioManager = scope.get<AudioManager>()
                val audioManager = resolvedAudioManager
                val resolvedContext = scope.get<Context>()
                val context2 = resolvedContext
                return AudioRouteController(audioManager, context2)
            }
            9 -> {
                // CallCounter is built from the app coroutine scope alone, with no other
                // collaborator or parameter.
                val resolvedAppCoroutineScope = scope.get<AppCoroutineScope>()
                val appCoroutineScope3 = resolvedAppCoroutineScope
                val appCoroutineScope4 = appCoroutineScope3
                return CallCounter(appCoroutineScope4)
            }
            10 -> {
                // Branches 10, 13, 16 and 21 each wrap the same ChatRepository lookup in a
                // different type: ChatsRepositoryHolder4, CallStatusReporter, the copilot
                // package's ChatsRepositoryHolder, and ChatsRepositoryHolder2.
                val resolvedChatRepository = scope.get<ChatRepository>()
                val chatRepository = resolvedChatRepository
                val chatRepository2 = chatRepository
                return ChatsRepositoryHolder4(chatRepository2)
            }
            11 -> {
                // The rate tracker needs only the analytics tracker. Branches 22, 24 and 25 later
                // resolve AudioCallRateTracker from the scope, so all three depend on a definition
                // for that type being registered.
                val resolvedAnalyticsTracker = scope.get<AnalyticsTracker>()
                val analyticsTracker = resolvedAnalyticsTracker
                return AudioCallRateTracker(analyticsTracker)
            }
            12 -> {
                // The interrupt checker takes a CallStatsRepository, the type that branch 6
                // constructs, plus a ProfileEditor. Branches 25 and 27 both resolve
                // AudioCallInterruptChecker again from the scope.
                val resolvedCallStatsRepository = scope.get<CallStatsRepository>()
                val callStatsRepository = resolvedCallStatsRepository
                val resolvedProfileEditor = scope.get<ProfileEditor>()
                val profileEditor = resolvedProfileEditor
                val callStatsRepository2 = callStatsRepository
                return AudioCallInterruptChecker(callStatsRepository2, profileEditor)
            }
            13 -> {
                val resolvedChatRepository = scope.get<ChatRepository>()
                val chatRepository3 = resolvedChatRepository
                val chatRepository4 = chatRepository3
                return CallStatusReporter(chatRepository4)
            }
            14 -> {
                // Branches 14 and 15 both take CopilotInvokedActionsRepository, the type that
                // branch 20 constructs. Whether they see one shared repository depends on how that
                // type is registered, not on this code.
                val resolvedCopilotInvokedActionsRepository = scope.get<CopilotInvokedActionsRepository>()
                val copilotInvokedActionsRepository = resolvedCopilotInvokedActionsRepository
                val copilotInvokedActionsRepository2 = copilotInvokedActionsRepository
                return InvokedActionsHolder(copilotInvokedActionsRepository2)
            }
            15 -> {
                val resolvedCopilotInvokedActionsRepository = scope.get<CopilotInvokedActionsRepository>()
                val copilotInvokedActionsRepository3 = resolvedCopilotInvokedActionsRepository
                val copilotInvokedActionsRepository4 = copilotInvokedActionsRepository3
                return CopilotInvokedActionsState(copilotInvokedActionsRepository4)
            }
            16 -> {
                val resolvedChatRepository = scope.get<ChatRepository>()
                val chatRepository5 = resolvedChatRepository
                val chatRepository6 = chatRepository5
                // Written fully qualified because app.chat6 also has a ChatsRepositoryHolder,
                // imported by its short name. Without the package prefix, this would build the
                // chat6 type instead.
                return app.copilot.ChatsRepositoryHolder(chatRepository6)
            }
            17 -> {
                val resolvedContext = scope.get<Context>()
                // "audio" is the value of Context.AUDIO_SERVICE, so getSystemService returns the
                // platform audio manager. The result comes back platform-typed and may be null.
                val systemService = resolvedContext.getSystemService("audio")
                // No null test comes before the cast. If the system returns null or an object of
                // another type, the cast throws and the definition fails rather than yielding
                // null.
                val audioManager2 = systemService as AudioManager
                return audioManager2
            }
            18 -> {
                return EventChannelHolder()
            }
            19 -> {
                // The holder is constructed without arguments, and it is the holder that this
                // branch returns. The Context is the only thing resolved from the scope.
                val resolvedContext = scope.get<Context>()
                val context3 = resolvedContext
                val proximityWakeLockHolder = ProximityWakeLockHolder()
                val systemService3 = context3.getSystemService("sensor")
                val sensorManager = systemService3 as SensorManager
                // 8: proximity sensor
                sensorManager.getDefaultSensor(8)
                val systemService4 = context3.getSystemService("power")
                // 32: proximity screen-off wake lock
                (systemService4 as PowerManager).newWakeLock(32, "com.example.callapp:ProximityLock")
                return proximityWakeLockHolder
            }
            20 -> {
                return CopilotInvokedActionsRepository()
            }
            21 -> {
                val resolvedChatRepository = scope.get<ChatRepository>()
                val chatRepository7 = resolvedChatRepository
                val chatRepository8 = chatRepository7
                return ChatsRepositoryHolder2(chatRepository8)
            }
            22 -> {
                // Parameters are read by position as botId, chatId, userId, botAvatar. If a call
                // site passes fewer than four values, the indexed read throws
                // IndexOutOfBoundsException. A value of the wrong type throws ClassCastException.
                // Both happen before any scope lookup, so a bad argument fails before any
                // dependency is resolved.
                val botIdParam = parametersHolder.values[0] as String
                val botId = botIdParam
                val chatIdParam = parametersHolder.values[1] as String
                val chatId = chatIdParam
                val userIdNumber = parametersHolder.values[2] as Number
                // userId may arrive as any Number. toLong widens an Int, so passing 42 gives 42L,
                // while a Double such as 7.9 is truncated toward zero to 7.
                val userId = userIdNumber.toLong()
                val botAvatarParam = parametersHolder.values[3] as String
                val botAvatar = botAvatarParam
                // Four collaborators follow; the first one with no definition throws, and the ones
                // after it are not looked up.
                val resolvedScreenNavigator = scope.get<ScreenNavigator>()
                val screenNavigator = resolvedScreenNavigator
                val resolvedGemsPresenter = scope.get<GemsPresenter>()
                val gemsPresenter = resolvedGemsPresenter
                val resolvedAudioCallRateTracker = scope.get<AudioCallRateTracker>()
                val audioCallRateTracker = resolvedAudioCallRateTracker
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler = resolvedErrorHandler
                val botId2 = botId
                val chatId2 = chatId
                val userId2 = userId
                val botAvatar2 = botAvatar
                // The four call-site values come first in the constructor, then the collaborators
                // in the order they were looked up.
                return BrateTroViewModel(botId2, chatId2, userId2, botAvatar2, screenNavigator, gemsPresenter, audioCallRateTracker, errorHandler)
            }
            23 -> {
                // Four positional parameters: the starting ChatSettings, chatId and botId as
                // Strings, and a list of bot tags. botId is a String here, but the else branch
                // reads its second value as a Number and turns it into a Long. The two screens
                // therefore need different argument types for an id with the same name.
                val initialSettingsParam = parametersHolder.values[0] as ChatSettings
                val initialSettings = initialSettingsParam
                val chatIdParam = parametersHolder.values[1] as String
                val chatId3 = chatIdParam
                val botIdParam = parametersHolder.values[2] as String
                val botId3 = botIdParam
                // The cast to List<*> only checks that the value is a List; the element types are
                // not checked. A list of numbers passes this cast, and a mismatch would only
                // surface where the elements are read as another type.
                val botTagsParam = parametersHolder.values[3] as List<*>
                val botTags = botTagsParam
                // Fifteen collaborators are resolved in sequence, and the first missing definition
                // stops the branch. AppCoroutineScope, ErrorHandler and FeatureFlagChecker also
                // appear in other branches.
                val resolvedGemsPresenter = scope.get<GemsPresenter>()
                val gemsPresenter2 = resolvedGemsPresenter
                val resolvedPaywallPresenter = scope.get<PaywallPresenter>()
                val paywallPresenter = resolvedPaywallPresenter
                val resolvedChatMetadataUpdater = scope.get<ChatMetadataUpdater>()
                val chatMetadataUpdater = resolvedChatMetadataUpdater
                val resolvedAppCoroutineScope = scope.get<AppCoroutineScope>()
                val appCoroutineScope5 = resolvedAppCoroutineScope
                val resolvedGemsPurchaseInteractor = scope.get<GemsPurchaseInteractor>()
                val gemsPurchaseInteractor = resolvedGemsPurchaseInteractor
                val resolvedBotStatsTracker = scope.get<BotStatsTracker>()
                val botStatsTracker = resolvedBotStatsTracker
                val resolvedRoleplayCopilotToggle = scope.get<RoleplayCopilotToggle>()
                val roleplayCopilotToggle2 = resolvedRoleplayCopilotToggle
                val resolvedSendChatSideEffectInteractor = scope.get<SendChatSideEffectInteractor>()
                val sendChatSideEffectInteractor = resolvedSendChatSideEffectInteractor
                val resolvedDialogOpenedTracker = scope.get<DialogOpenedTracker>()
                val dialogOpenedTracker = resolvedDialogOpenedTracker
                val resolvedProfileStreamProvider = scope.get<ProfileStreamProvider>()
                val profileStreamProvider = resolvedProfileStreamProvider
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler2 = resolvedErrorHandler
                val resolvedFeatureFlagChecker = scope.get<FeatureFlagChecker>()
                val featureFlagChecker = resolvedFeatureFlagChecker
                val resolvedBotsRepositoryWrapper = scope.get<BotsRepositoryWrapper>()
                val botsRepositoryWrapper = resolvedBotsRepositoryWrapper
                val resolvedGemsBalanceProvider = scope.get<GemsBalanceProvider>()
                val gemsBalanceProvider = resolvedGemsBalanceProvider
                val resolvedChatRepositoryProvider = scope.get<ChatRepositoryProvider>()
                val chatRepositoryProvider = resolvedChatRepositoryProvider
                val initialSettings2 = initialSettings
                val chatId4 = chatId3
                val botId4 = botId3
                val botTags2 = botTags
                // Argument order is the four parameters, then the fifteen collaborators exactly in
                // lookup order. A new constructor parameter needs its lookup added in the matching
                // slot.
                return ChatSettingsViewModel(initialSettings2, chatId4, botId4, botTags2, gemsPresenter2, paywallPresenter, chatMetadataUpdater, appCoroutineScope5, gemsPurchaseInteractor, botStatsTracker, roleplayCopilotToggle2, sendChatSideEffectInteractor, dialogOpenedTracker, profileStreamProvider, errorHandler2, featureFlagChecker, botsRepositoryWrapper, gemsBalanceProvider, chatRepositoryProvider)
            }
            24 -> {
                // Parameters here are botName, callId, duration. Branch 25 takes callId first and
                // botName second, so passing one screen's arguments to the other fails on the
                // first cast.
                val botNameParam = parametersHolder.values[0] as String
                val botName = botNameParam
                val callIdNumber = parametersHolder.values[1] as Number
                val callId = callIdNumber.toLong()
                val durationNumber = parametersHolder.values[2] as Number
                // duration is narrowed with toInt. An Int passes unchanged. A Long outside Int
                // range wraps around, so 3_000_000_000L becomes -1_294_967_296. A Double loses its
                // fraction, so 12.7 becomes 12.
                val duration = durationNumber.toInt()
                // Only the tracker and the error handler are taken from the scope; the same
                // AudioCallRateTracker type is also requested by branches 22 and 25.
                val resolvedAudioCallRateTracker = scope.get<AudioCallRateTracker>()
                val audioCallRateTracker2 = resolvedAudioCallRateTracker
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler3 = resolvedErrorHandler
                val botName2 = botName
                val callId2 = callId
                val duration2 = duration
                return AudioCallRateViewModel(botName2, callId2, duration2, audioCallRateTracker2, errorHandler3)
            }
            25 -> {
                // Three positional values: callId as any Number widened to Long, then botName,
                // then a Boolean for auto-accept. The Boolean cast needs a real Boolean; the
                // String "true" throws ClassCastException.
                val callIdNumber = parametersHolder.values[0] as Number
                val callId3 = callIdNumber.toLong()
                val botNameParam = parametersHolder.values[1] as String
                val botName3 = botNameParam
                val shouldAutoAcceptParam = parametersHolder.values[2] as Boolean
                val shouldAutoAccept = shouldAutoAcceptParam
                // Eighteen collaborators follow. Several are types that earlier branches
                // construct: EventChannelHolder (18), SpeechController (7), AudioRouteController
                // (8), CallCounter (9), AudioCallInterruptChecker (12), CallStatusReporter (13)
                // and AudioCallRateTracker (11).
                val resolvedScreenNavigator = scope.get<ScreenNavigator>()
                val screenNavigator2 = resolvedScreenNavigator
                val resolvedProfileLoader = scope.get<ProfileLoader>()
                val profileLoader = resolvedProfileLoader
                val resolvedEventChannelHolder = scope.get<EventChannelHolder>()
                val eventChannelHolder = resolvedEventChannelHolder
                val resolvedSpeechController = scope.get<SpeechController>()
                val speechController = resolvedSpeechController
                val resolvedAudioRouteController = scope.get<AudioRouteController>()
                val audioRouteController = resolvedAudioRouteController
                val resolvedCallCounter = scope.get<CallCounter>()
                val callCounter = resolvedCallCounter
                val resolvedAudioCallInterruptChecker = scope.get<AudioCallInterruptChecker>()
                val audioCallInterruptChecker = resolvedAudioCallInterruptChecker
                // ChatMessagesHolder is also requested by branch 27, so the call screen and the
                // chat screen each take this type from the scope.
                val resolvedChatMessagesHolder = scope.get<ChatMessagesHolder>()
                val chatMessagesHolder = resolvedChatMessagesHolder
                val resolvedCallStatusReporter = scope.get<CallStatusReporter>()
                val callStatusReporter = resolvedCallStatusReporter
                val resolvedAudioCallRateTracker = scope.get<AudioCallRateTracker>()
                val audioCallRateTracker2 = resolvedAudioCallRateTracker
                // The StringManager lookup is kept in a variable named resourceProvider. It is the
                // same object; only the local name differs.
                val resolvedStringManager = scope.get<StringManager>()
                val resourceProvider = resolvedStringManager
                val resolvedNetworkStateHolder = scope.get<NetworkStateHolder>()
                val networkStateHolder = resolvedNetworkStateHolder
                val resolvedMicLevelSource = scope.get<MicLevelSource>()
                val micLevelSource = resolvedMicLevelSource
                val resolvedFeatureFlagChecker = scope.get<FeatureFlagChecker>()
                val featureFlagChecker = resolvedFeatureFlagChecker
                val resolvedBotsRepositoryHolder2 = scope.get<BotsRepositoryHolder2>()
                val botsRepositoryHolder2 = resolvedBotsRepositoryHolder2
                val resolvedBotsRepositoryHolder3 = scope.get<BotsRepositoryHolder3>()
                val botsRepositoryHolder3 = resolvedBotsRepositoryHolder3
                val resolvedGemsPresenter = scope.get<GemsPresenter>()
                val gemsPresenter2 = resolvedGemsPresenter
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler3 = resolvedErrorHandler
                val callId4 = callId3
                val botName4 = botName3
                val shouldAutoAccept2 = shouldAutoAccept
                // The three parameters come first, then the eighteen collaborators in lookup
                // order.
                return AudioCallViewModel(callId4, botName4, shouldAutoAccept2, screenNavigator2, profileLoader, eventChannelHolder, speechController, audioRouteController, callCounter, audioCallInterruptChecker, chatMessagesHolder, callStatusReporter, audioCallRateTracker2, resourceProvider, networkStateHolder, micLevelSource, featureFlagChecker, botsRepositoryHolder2, botsRepositoryHolder3, gemsPresenter2, errorHandler3)
            }
            26 -> {
                // The single parameter must already be a ChatMenuTabEvent; any other type, a
                // String tab name included, fails this cast.
                val firstTabNameParam = parametersHolder.values[0] as ChatMenuTabEvent
                val firstTabName = firstTabNameParam
                val resolvedAppOpenStats = scope.get<AppOpenStats>()
                val appOpenStats = resolvedAppOpenStats
                val resolvedChatRepositoryHolder = scope.get<ChatRepositoryHolder>()
                val chatRepositoryHolder = resolvedChatRepositoryHolder
                // ChatRepositoryHolder from app.di4 is a different type from the
                // ChatsRepositoryHolder variants in app.chat6 and app.copilot, despite the similar
                // name.
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler4 = resolvedErrorHandler
                val chatRepositoryHolder2 = chatRepositoryHolder
                val firstTabName2 = firstTabName
                return ChatMenuViewModel(firstTabName2, appOpenStats, chatRepositoryHolder2, errorHandler4)
            }
            27 -> {
                // The only call-site value is a ChatScreenParams at position 0; everything else
                // comes from the scope. The cast runs before any lookup, so a missing or mistyped
                // argument fails first.
                val chatScreenParamsValue = parametersHolder.values[0] as ChatScreenParams
                // The content resolver is read from the Context while the object is being built.
                // The Context is then resolved again two steps later for its own constructor slot,
                // so both lookups ask for the same type.
                val resolvedContentResolver = scope.get<Context>().contentResolver
                val contentResolver = resolvedContentResolver
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler5 = resolvedErrorHandler
                val resolvedContext = scope.get<Context>()
                val context4 = resolvedContext
                // This is the app.chat6 MoodsRepositoryHolder. The app.di4 type with the same
                // simple name is imported under the alias MoodsRepositoryHolderB7 and resolved
                // separately further down, so the view model receives both.
                val resolvedMoodsRepositoryHolder = scope.get<MoodsRepositoryHolder>()
                val moodsRepositoryHolder = resolvedMoodsRepositoryHolder
                val resolvedMoodMessagesLoader = scope.get<MoodMessagesLoader>()
                val moodMessagesLoader = resolvedMoodMessagesLoader
                val resolvedScreenNavigator = scope.get<ScreenNavigator>()
                val screenNavigator3 = resolvedScreenNavigator
                val resolvedGenerateProfileLinkInteractor = scope.get<GenerateProfileLinkInteractor>()
                val generateProfileLinkInteractor = resolvedGenerateProfileLinkInteractor
                val resolvedStatsHolderThree = scope.get<StatsHolderThree>()
                val statsHolderThree = resolvedStatsHolderThree
                val resolvedStatsHolderFour = scope.get<StatsHolderFour>()
                val statsHolderFour = resolvedStatsHolderFour
                val resolvedPendingAudioSender = scope.get<PendingAudioSender>()
                val pendingAudioSender = resolvedPendingAudioSender
                val resolvedAppNotifier = scope.get<AppNotifier>()
                val appNotifier = resolvedAppNotifier
                val resolvedBotGroupWriter = scope.get<BotGroupWriter>()
                val botGroupWriter = resolvedBotGroupWriter
                val resolvedOnBoardingStatsHolder = scope.get<OnBoardingStatsHolder>()
                val onBoardingStatsHolder = resolvedOnBoardingStatsHolder
                val resolvedMoodsRepositoryHolderB7 = scope.get<MoodsRepositoryHolderB7>()
                val moodsRepositoryHolder2 = resolvedMoodsRepositoryHolderB7
                val resolvedAppCoroutineScope = scope.get<AppCoroutineScope>()
                val appCoroutineScope6 = resolvedAppCoroutineScope
                val resolvedStringManager = scope.get<StringManager>()
                val stringManager = resolvedStringManager
                val resolvedPermissionChecker = scope.get<PermissionChecker>()
                val permissionChecker = resolvedPermissionChecker
                val resolvedPlayerFactoryConfig = scope.get<PlayerFactoryConfig>()
                val playerFactoryConfig = resolvedPlayerFactoryConfig
                val resolvedStatsHolder3 = scope.get<StatsHolder3>()
                val statsHolder3 = resolvedStatsHolder3
                // ChatConstants is the type branch 0 constructs with no arguments; here it is only
                // looked up.
                val resolvedChatConstants = scope.get<ChatConstants>()
                val chatConstants = resolvedChatConstants
                val resolvedNotificationDispatcher = scope.get<NotificationDispatcher>()
                val notificationDispatcher = resolvedNotificationDispatcher
                // Local names and types cross over here. sendPendingTextInteractor holds a
                // SendPendingTextInteractor2, while sendPendingTextInteractor2, resolved later,
                // holds a SendPendingTextInteractor. Likewise sendMessageInteractor holds a
                // SendMessageInteractor2. When changing the call below, go by the type in each
                // scope.get, not by the variable name.
                val resolvedSendPendingTextInteractor2 = scope.get<SendPendingTextInteractor2>()
                val sendPendingTextInteractor = resolvedSendPendingTextInteractor2
                val resolvedSendMessageInteractor2 = scope.get<SendMessageInteractor2>()
                val sendMessageInteractor = resolvedSendMessageInteractor2
                val resolvedChatPendingMessages = scope.get<ChatPendingMessages>()
                val chatPendingMessages = resolvedChatPendingMessages
                val resolvedSendPendingGiftInteractor = scope.get<SendPendingGiftInteractor>()
                val sendPendingGiftInteractor = resolvedSendPendingGiftInteractor
                val resolvedProfileEditor = scope.get<ProfileEditor>()
                val profileEditor = resolvedProfileEditor
                val resolvedProfileStreamProvider = scope.get<ProfileStreamProvider>()
                val profileStreamProvider2 = resolvedProfileStreamProvider
                val resolvedPendingMessagesHolder = scope.get<PendingMessagesHolder>()
                val pendingMessagesHolder = resolvedPendingMessagesHolder
                val resolvedSendPendingAudioDependencies = scope.get<SendPendingAudioDependencies>()
                val sendPendingAudioDependencies = resolvedSendPendingAudioDependencies
                val resolvedHapticFeedbackHelper = scope.get<HapticFeedbackHelper>()
                val hapticFeedbackHelper = resolvedHapticFeedbackHelper
                val resolvedChatSyncController = scope.get<ChatSyncController>()
                val chatSyncController = resolvedChatSyncController
                // chatsRepositoryHolder3 holds ChatsRepositoryHolder5. The seven chats-repository
                // holders in this branch are named out of step with their types: 3 is Holder5, 4
                // is the chat6 ChatsRepositoryHolder, the unsuffixed one is Holder4, 2 is Holder2,
                // 5 is Holder6, 6 is Holder3, and 7 is the copilot ChatsRepositoryHolder.
                val resolvedChatsRepositoryHolder5 = scope.get<ChatsRepositoryHolder5>()
                val chatsRepositoryHolder3 = resolvedChatsRepositoryHolder5
                val resolvedKeyboardSizeRepositoryHolder = scope.get<KeyboardSizeRepositoryHolder>()
                val keyboardSizeRepositoryHolder = resolvedKeyboardSizeRepositoryHolder
                val resolvedKeyboardSizeInteractor = scope.get<KeyboardSizeInteractor>()
                val keyboardSizeInteractor = resolvedKeyboardSizeInteractor
                val resolvedCollectChatInputStateHolder = scope.get<CollectChatInputStateHolder>()
                val collectChatInputStateHolder = resolvedCollectChatInputStateHolder
                val resolvedGetChatSuggestionsInteractor = scope.get<GetChatSuggestionsInteractor>()
                val getChatSuggestionsInteractor = resolvedGetChatSuggestionsInteractor
                val resolvedProfileModerationDependencies = scope.get<ProfileModerationDependencies>()
                val profileModerationDependencies = resolvedProfileModerationDependencies
                val resolvedUnblockUserUseCase = scope.get<UnblockUserUseCase>()
                val unblockUserUseCase = resolvedUnblockUserUseCase
                val resolvedProfilesDependencies = scope.get<ProfilesDependencies>()
                val profilesDependencies = resolvedProfilesDependencies
                val resolvedShareLinkInteractor = scope.get<ShareLinkInteractor>()
                val shareLinkInteractor = resolvedShareLinkInteractor
                val resolvedScreenshotSubmitInteractor = scope.get<ScreenshotSubmitInteractor>()
                val screenshotSubmitInteractor = resolvedScreenshotSubmitInteractor
                // The plain StatsHolder is stored here. In the argument copies it becomes
                // statsHolder22, and StatsHolder2 becomes statsHolder23, so those suffixes count
                // copies, not types.
                val resolvedStatsHolder = scope.get<StatsHolder>()
                val statsHolder = resolvedStatsHolder
                val resolvedChatStatsReporter = scope.get<ChatStatsReporter>()
                val chatStatsReporter = resolvedChatStatsReporter
                val resolvedLocaleFactory = scope.get<LocaleFactory>()
                val localeFactory = resolvedLocaleFactory
                val resolvedMessageSelectionStats = scope.get<MessageSelectionStats>()
                val messageSelectionStats = resolvedMessageSelectionStats
                val resolvedChatStatsHelper = scope.get<ChatStatsHelper>()
                val chatStatsHelper = resolvedChatStatsHelper
                // IsSendingImagesAllowedInteractor is the type branch 3 constructs with no
                // arguments.
                val resolvedIsSendingImagesAllowedInteractor = scope.get<IsSendingImagesAllowedInteractor>()
                val isSendingImagesAllowedInteractor = resolvedIsSendingImagesAllowedInteractor
                val resolvedStatsHolder7 = scope.get<StatsHolder7>()
                val statsHolder7 = resolvedStatsHolder7
                val resolvedShareTracker = scope.get<ShareTracker>()
                val shareTracker = resolvedShareTracker
                val resolvedSendImageDependencies = scope.get<SendImageDependencies>()
                val sendImageDependencies = resolvedSendImageDependencies
                val resolvedRetrySendImageInteractor = scope.get<RetrySendImageInteractor>()
                val retrySendImageInteractor = resolvedRetrySendImageInteractor
                val resolvedStatsHolder5 = scope.get<StatsHolder5>()
                val statsHolder5 = resolvedStatsHolder5
                val resolvedClearChatInteractor = scope.get<ClearChatInteractor>()
                val clearChatInteractor = resolvedClearChatInteractor
                val resolvedClearHistoryTracker = scope.get<ClearHistoryTracker>()
                val clearHistoryTracker = resolvedClearHistoryTracker
                val resolvedStatsHolderTwo = scope.get<StatsHolderTwo>()
                val statsHolderTwo = resolvedStatsHolderTwo
                val resolvedChatStatsGateway = scope.get<ChatStatsGateway>()
                val chatStatsGateway = resolvedChatStatsGateway
                val resolvedFriendProfileAnalytics = scope.get<FriendProfileAnalytics>()
                val friendProfileAnalytics = resolvedFriendProfileAnalytics
                val resolvedClipboardHelper = scope.get<ClipboardHelper>()
                val clipboardHelper = resolvedClipboardHelper
                val resolvedScreenEventTracker = scope.get<ScreenEventTracker>()
                val screenEventTracker = resolvedScreenEventTracker
                val resolvedChatMessagesHolder = scope.get<ChatMessagesHolder>()
                val chatMessagesHolder2 = resolvedChatMessagesHolder
                val resolvedChatMessagesStreamHolder = scope.get<ChatMessagesStreamHolder>()
                val chatMessagesStreamHolder = resolvedChatMessagesStreamHolder
                val resolvedConnectivityObserver = scope.get<ConnectivityObserver>()
                val connectivityObserver = resolvedConnectivityObserver
                val resolvedSubscriptionFlowProvider = scope.get<SubscriptionFlowProvider>()
                val subscriptionFlowProvider = resolvedSubscriptionFlowProvider
                val resolvedStatsHolder4 = scope.get<StatsHolder4>()
                val statsHolder4 = resolvedStatsHolder4
                val resolvedResetBalloonInteractor = scope.get<ResetBalloonInteractor>()
                val resetBalloonInteractor = resolvedResetBalloonInteractor
                // ResetBalloonInteractor and ResetBalloonInteractor2 are separate types, each
                // resolved once and passed in adjacent slots.
                val resolvedResetBalloonInteractor2 = scope.get<ResetBalloonInteractor2>()
                val resetBalloonInteractor2 = resolvedResetBalloonInteractor2
                val resolvedSendMessageStatsHolder = scope.get<SendMessageStatsHolder>()
                val sendMessageStatsHolder = resolvedSendMessageStatsHolder
                val resolvedProfileShareUseCase = scope.get<ProfileShareUseCase>()
                val profileShareUseCase = resolvedProfileShareUseCase
                val resolvedChatsRepositoryHolder = scope.get<ChatsRepositoryHolder>()
                val chatsRepositoryHolder4 = resolvedChatsRepositoryHolder
                val resolvedProfileLoader = scope.get<ProfileLoader>()
                val profileLoader = resolvedProfileLoader
                val resolvedReactionStatsHolder = scope.get<ReactionStatsHolder>()
                val reactionStatsHolder = resolvedReactionStatsHolder
                val resolvedOnboardingUseCase = scope.get<OnboardingUseCase>()
                val onboardingUseCase = resolvedOnboardingUseCase
                // ChatMessageMapper has no import, so the name resolves within this package,
                // app.chat4.
                val resolvedChatMessageMapper = scope.get<ChatMessageMapper>()
                val chatMessageMapper = resolvedChatMessageMapper
                val resolvedCachedMessagesCollector = scope.get<CachedMessagesCollector>()
                val cachedMessagesCollector = resolvedCachedMessagesCollector
                val resolvedEditChatMessageInteractor = scope.get<EditChatMessageInteractor>()
                val editChatMessageInteractor = resolvedEditChatMessageInteractor
                val resolvedEditedMessagesSource = scope.get<EditedMessagesSource>()
                val editedMessagesSource = resolvedEditedMessagesSource
                val resolvedProfileStats = scope.get<ProfileStats>()
                val profileStats = resolvedProfileStats
                val resolvedFriendStats = scope.get<FriendStats>()
                val friendStats = resolvedFriendStats
                val resolvedSendPhotoGenerationAnsweredStatsInteractor = scope.get<SendPhotoGenerationAnsweredStatsInteractor>()
                val sendPhotoGenerationAnsweredStatsInteractor = resolvedSendPhotoGenerationAnsweredStatsInteractor
                val resolvedStatsHolderOne = scope.get<StatsHolderOne>()
                val statsHolderOne = resolvedStatsHolderOne
                val resolvedPaywallPresenter = scope.get<PaywallPresenter>()
                val paywallPresenter = resolvedPaywallPresenter
                val resolvedChatReactionsController = scope.get<ChatReactionsController>()
                val chatReactionsController = resolvedChatReactionsController
                val resolvedSetReactionUseCase = scope.get<SetReactionUseCase>()
                val setReactionUseCase = resolvedSetReactionUseCase
                val resolvedGreetingSender = scope.get<GreetingSender>()
                val greetingSender = resolvedGreetingSender
                val resolvedSettingsStats = scope.get<SettingsStats>()
                val settingsStats = resolvedSettingsStats
                val resolvedStatsHolder2 = scope.get<StatsHolder2>()
                val statsHolder2 = resolvedStatsHolder2
                // DialogController is the type branch 5 constructs with no arguments.
                val resolvedDialogController = scope.get<DialogController>()
                val dialogController = resolvedDialogController
                val resolvedGemsPresenter = scope.get<GemsPresenter>()
                val gemsPresenter = resolvedGemsPresenter
                val resolvedScreenshotDetector = scope.get<ScreenshotDetector>()
                val screenshotDetector = resolvedScreenshotDetector
                val resolvedReportDialogController = scope.get<ReportDialogController>()
                val reportDialogController = resolvedReportDialogController
                val resolvedDialogOpenedTracker = scope.get<DialogOpenedTracker>()
                val dialogOpenedTracker = resolvedDialogOpenedTracker
                val resolvedTooltipLoader = scope.get<TooltipLoader>()
                val tooltipLoader = resolvedTooltipLoader
                val resolvedStatsDependencies = scope.get<StatsDependencies>()
                val statsDependencies = resolvedStatsDependencies
                val resolvedSendTooltipOpenedInteractor = scope.get<SendTooltipOpenedInteractor>()
                val sendTooltipOpenedInteractor = resolvedSendTooltipOpenedInteractor
                // The same AudioCallInterruptChecker type the call screen receives in branch 25;
                // branch 12 constructs it.
                val resolvedAudioCallInterruptChecker = scope.get<AudioCallInterruptChecker>()
                val audioCallInterruptChecker = resolvedAudioCallInterruptChecker
                val resolvedFeatureFlagChecker = scope.get<FeatureFlagChecker>()
                val featureFlagChecker = resolvedFeatureFlagChecker
                val resolvedSendPendingTextInteractor = scope.get<SendPendingTextInteractor>()
                val sendPendingTextInteractor2 = resolvedSendPendingTextInteractor
                val resolvedChatsHolder = scope.get<ChatsHolder>()
                val chatsHolder = resolvedChatsHolder
                val resolvedContentResolverHolder = scope.get<ContentResolverHolder>()
                val contentResolverHolder = resolvedContentResolverHolder
                val resolvedStatsHolder8 = scope.get<StatsHolder8>()
                val statsHolder8 = resolvedStatsHolder8
                val resolvedImagePickerStats = scope.get<ImagePickerStats>()
                val imagePickerStats = resolvedImagePickerStats
                val resolvedOffensiveWordFilter = scope.get<OffensiveWordFilter>()
                val offensiveWordFilter = resolvedOffensiveWordFilter
                val resolvedModerationUseCase = scope.get<ModerationUseCase>()
                val moderationUseCase = resolvedModerationUseCase
                // ChatsRepositoryHolder4 is built by branch 10 and ChatsRepositoryHolder2 by
                // branch 21, both from the same ChatRepository lookup.
                val resolvedChatsRepositoryHolder4 = scope.get<ChatsRepositoryHolder4>()
                val chatsRepositoryHolder = resolvedChatsRepositoryHolder4
                val resolvedChatsRepositoryHolder2 = scope.get<ChatsRepositoryHolder2>()
                val chatsRepositoryHolder2 = resolvedChatsRepositoryHolder2
                val resolvedChatBotFetcher = scope.get<ChatBotFetcher>()
                val chatBotFetcher = resolvedChatBotFetcher
                val resolvedChatRepositoryProvider = scope.get<ChatRepositoryProvider>()
                val chatRepositoryProvider = resolvedChatRepositoryProvider
                val resolvedRoleplayCopilotToggle = scope.get<RoleplayCopilotToggle>()
                val roleplayCopilotToggle = resolvedRoleplayCopilotToggle
                val resolvedBotsUseCase = scope.get<BotsUseCase>()
                val botsUseCase = resolvedBotsUseCase
                val resolvedChatsRepositoryHolder6 = scope.get<ChatsRepositoryHolder6>()
                val chatsRepositoryHolder5 = resolvedChatsRepositoryHolder6
                val resolvedChatsRepositoryHolder3 = scope.get<ChatsRepositoryHolder3>()
                val chatsRepositoryHolder6 = resolvedChatsRepositoryHolder3
                // Fully qualified to pick the copilot package's type over the chat6
                // ChatsRepositoryHolder resolved earlier. The two are separate lookups and may
                // yield different objects. Branch 16 constructs this one.
                val resolvedCopilotChatsRepositoryHolder = scope.get<app.copilot.ChatsRepositoryHolder>()
                val chatsRepositoryHolder7 = resolvedCopilotChatsRepositoryHolder
                // CopilotInvokedActionsState and InvokedActionsHolder are built by branches 15 and
                // 14, each over a CopilotInvokedActionsRepository.
                val resolvedCopilotInvokedActionsState = scope.get<CopilotInvokedActionsState>()
                val copilotInvokedActionsState = resolvedCopilotInvokedActionsState
                val resolvedInvokedActionsHolder = scope.get<InvokedActionsHolder>()
                val invokedActionsHolder = resolvedInvokedActionsHolder
                val resolvedChatProfileSync = scope.get<ChatProfileSync>()
                val chatProfileSync = resolvedChatProfileSync
                val resolvedChatSettingsProvider = scope.get<ChatSettingsProvider>()
                val chatSettingsProvider = resolvedChatSettingsProvider
                val resolvedBotsRepositoryCarrier = scope.get<BotsRepositoryCarrier>()
                val botsRepositoryCarrier = resolvedBotsRepositoryCarrier
                val resolvedChatRepositoryHolder = scope.get<ChatRepositoryHolder>()
                val chatRepositoryHolder3 = resolvedChatRepositoryHolder
                // From here each resolved value is copied into a second local, in the order the
                // constructor takes them; the copies carry no logic. The numbered suffixes follow
                // the renaming above: chatsRepositoryHolder8 is Holder5, 9 is the chat6 holder, 10
                // is Holder4, 11 is Holder2, 12 is Holder6, 13 is Holder3, and 14 is the copilot
                // holder.
                val chatScreenParams = chatScreenParamsValue
                val contentResolver2 = contentResolver
                val errorHandler6 = errorHandler5
                val context5 = context4
                val moodsRepositoryHolder3 = moodsRepositoryHolder
                val moodMessagesLoader2 = moodMessagesLoader
                val screenNavigator4 = screenNavigator3
                val generateProfileLinkInteractor2 = generateProfileLinkInteractor
                val statsHolderThree2 = statsHolderThree
                val statsHolderFour2 = statsHolderFour
                val pendingAudioSender2 = pendingAudioSender
                val appNotifier2 = appNotifier
                val botGroupWriter2 = botGroupWriter
                val onBoardingStatsHolder2 = onBoardingStatsHolder
                val moodsRepositoryHolder4 = moodsRepositoryHolder2
                val appCoroutineScope7 = appCoroutineScope6
                val stringManager2 = stringManager
                val permissionChecker2 = permissionChecker
                val playerFactoryConfig2 = playerFactoryConfig
                val statsHolder3_2 = statsHolder3
                val chatConstants2 = chatConstants
                val notificationDispatcher2 = notificationDispatcher
                val sendPendingTextInteractor3 = sendPendingTextInteractor
                val sendMessageInteractor2 = sendMessageInteractor
                val chatPendingMessages2 = chatPendingMessages
                val sendPendingGiftInteractor2 = sendPendingGiftInteractor
                val profileEditor2 = profileEditor
                val profileStreamProvider3 = profileStreamProvider2
                val pendingMessagesHolder2 = pendingMessagesHolder
                val sendPendingAudioDependencies2 = sendPendingAudioDependencies
                val hapticFeedbackHelper2 = hapticFeedbackHelper
                val chatSyncController2 = chatSyncController
                val chatsRepositoryHolder8 = chatsRepositoryHolder3
                val keyboardSizeRepositoryHolder2 = keyboardSizeRepositoryHolder
                val keyboardSizeInteractor2 = keyboardSizeInteractor
                val collectChatInputStateHolder2 = collectChatInputStateHolder
                val getChatSuggestionsInteractor2 = getChatSuggestionsInteractor
                val profileModerationDependencies2 = profileModerationDependencies
                val unblockUserUseCase2 = unblockUserUseCase
                val profilesDependencies2 = profilesDependencies
                val shareLinkInteractor2 = shareLinkInteractor
                val screenshotSubmitInteractor2 = screenshotSubmitInteractor
                val statsHolder22 = statsHolder
                val chatStatsReporter2 = chatStatsReporter
                val localeFactory2 = localeFactory
                val messageSelectionStats2 = messageSelectionStats
                val chatStatsHelper2 = chatStatsHelper
                val isSendingImagesAllowedInteractor2 = isSendingImagesAllowedInteractor
                val statsHolder72 = statsHolder7
                val shareTracker2 = shareTracker
                val sendImageDependencies2 = sendImageDependencies
                val retrySendImageInteractor2 = retrySendImageInteractor
                val statsHolder52 = statsHolder5
                val clearChatInteractor2 = clearChatInteractor
                val clearHistoryTracker2 = clearHistoryTracker
                val statsHolderTwo2 = statsHolderTwo
                val chatStatsGateway2 = chatStatsGateway
                val friendProfileAnalytics2 = friendProfileAnalytics
                val clipboardHelper2 = clipboardHelper
                val screenEventTracker2 = screenEventTracker
                val chatMessagesHolder3 = chatMessagesHolder2
                val chatMessagesStreamHolder2 = chatMessagesStreamHolder
                val connectivityObserver2 = connectivityObserver
                val subscriptionFlowProvider2 = subscriptionFlowProvider
                val statsHolder42 = statsHolder4
                val resetBalloonInteractor3 = resetBalloonInteractor
                val resetBalloonInteractor22 = resetBalloonInteractor2
                val sendMessageStatsHolder2 = sendMessageStatsHolder
                val profileShareUseCase2 = profileShareUseCase
                val chatsRepositoryHolder9 = chatsRepositoryHolder4
                val profileLoader2 = profileLoader
                val reactionStatsHolder2 = reactionStatsHolder
                val onboardingUseCase2 = onboardingUseCase
                val chatMessageMapper2 = chatMessageMapper
                val cachedMessagesCollector2 = cachedMessagesCollector
                val editChatMessageInteractor2 = editChatMessageInteractor
                val editedMessagesSource2 = editedMessagesSource
                val profileStats2 = profileStats
                val friendStats2 = friendStats
                val sendPhotoGenerationAnsweredStatsInteractor2 = sendPhotoGenerationAnsweredStatsInteractor
                val statsHolderOne2 = statsHolderOne
                val paywallPresenter2 = paywallPresenter
                val chatReactionsController2 = chatReactionsController
                val setReactionUseCase2 = setReactionUseCase
                val greetingSender2 = greetingSender
                val settingsStats2 = settingsStats
                val statsHolder23 = statsHolder2
                val dialogController2 = dialogController
                val gemsPresenter3 = gemsPresenter
                val screenshotDetector2 = screenshotDetector
                val reportDialogController2 = reportDialogController
                val dialogOpenedTracker2 = dialogOpenedTracker
                val tooltipLoader2 = tooltipLoader
                val statsDependencies2 = statsDependencies
                val sendTooltipOpenedInteractor2 = sendTooltipOpenedInteractor
                val audioCallInterruptChecker2 = audioCallInterruptChecker
                val featureFlagChecker2 = featureFlagChecker
                val sendPendingTextInteractor4 = sendPendingTextInteractor2
                val chatsHolder2 = chatsHolder
                val contentResolverHolder2 = contentResolverHolder
                val statsHolder82 = statsHolder8
                val imagePickerStats2 = imagePickerStats
                val offensiveWordFilter2 = offensiveWordFilter
                val moderationUseCase2 = moderationUseCase
                val chatsRepositoryHolder10 = chatsRepositoryHolder
                val chatsRepositoryHolder11 = chatsRepositoryHolder2
                val chatBotFetcher2 = chatBotFetcher
                val chatRepositoryProvider2 = chatRepositoryProvider
                val roleplayCopilotToggle3 = roleplayCopilotToggle
                val botsUseCase2 = botsUseCase
                val chatsRepositoryHolder12 = chatsRepositoryHolder5
                val chatsRepositoryHolder13 = chatsRepositoryHolder6
                val chatsRepositoryHolder14 = chatsRepositoryHolder7
                val copilotInvokedActionsState2 = copilotInvokedActionsState
                val invokedActionsHolder2 = invokedActionsHolder
                val chatProfileSync2 = chatProfileSync
                val chatSettingsProvider2 = chatSettingsProvider
                val botsRepositoryCarrier2 = botsRepositoryCarrier
                val chatRepositoryHolder4 = chatRepositoryHolder3
                // The constructor takes 119 arguments: the ChatScreenParams first, then all 118
                // resolved values in lookup order. Several slots have types that differ only by a
                // suffix or a package, such as the two moods holders, the two send-pending-text
                // interactors and the seven chats-repository holders. A change to the parameter
                // list has to keep each value in its matching position.
                return ChatScreenParamsViewModel(chatScreenParams, contentResolver2, errorHandler6, context5, moodsRepositoryHolder3, moodMessagesLoader2, screenNavigator4, generateProfileLinkInteractor2, statsHolderThree2, statsHolderFour2, pendingAudioSender2, appNotifier2, botGroupWriter2, onBoardingStatsHolder2, moodsRepositoryHolder4, appCoroutineScope7, stringManager2, permissionChecker2, playerFactoryConfig2, statsHolder3_2, chatConstants2, notificationDispatcher2, sendPendingTextInteractor3, sendMessageInteractor2, chatPendingMessages2, sendPendingGiftInteractor2, profileEditor2, profileStreamProvider3, pendingMessagesHolder2, sendPendingAudioDependencies2, hapticFeedbackHelper2, chatSyncController2, chatsRepositoryHolder8, keyboardSizeRepositoryHolder2, keyboardSizeInteractor2, collectChatInputStateHolder2, getChatSuggestionsInteractor2, profileModerationDependencies2, unblockUserUseCase2, profilesDependencies2, shareLinkInteractor2, screenshotSubmitInteractor2, statsHolder22, chatStatsReporter2, localeFactory2, messageSelectionStats2, chatStatsHelper2, isSendingImagesAllowedInteractor2, statsHolder72, shareTracker2, sendImageDependencies2, retrySendImageInteractor2, statsHolder52, clearChatInteractor2, clearHistoryTracker2, statsHolderTwo2, chatStatsGateway2, friendProfileAnalytics2, clipboardHelper2, screenEventTracker2, chatMessagesHolder3, chatMessagesStreamHolder2, connectivityObserver2, subscriptionFlowProvider2, statsHolder42, resetBalloonInteractor3, resetBalloonInteractor22, sendMessageStatsHolder2, profileShareUseCase2, chatsRepositoryHolder9, profileLoader2, reactionStatsHolder2, onboardingUseCase2, chatMessageMapper2, cachedMessagesCollector2, editChatMessageInteractor2, editedMessagesSource2, profileStats2, friendStats2, sendPhotoGenerationAnsweredStatsInteractor2, statsHolderOne2, paywallPresenter2, chatReactionsController2, setReactionUseCase2, greetingSender2, settingsStats2, statsHolder23, dialogController2, gemsPresenter3, screenshotDetector2, reportDialogController2, dialogOpenedTracker2, tooltipLoader2, statsDependencies2, sendTooltipOpenedInteractor2, audioCallInterruptChecker2, featureFlagChecker2, sendPendingTextInteractor4, chatsHolder2, contentResolverHolder2, statsHolder82, imagePickerStats2, offensiveWordFilter2, moderationUseCase2, chatsRepositoryHolder10, chatsRepositoryHolder11, chatBotFetcher2, chatRepositoryProvider2, roleplayCopilotToggle3, botsUseCase2, chatsRepositoryHolder12, chatsRepositoryHolder13, chatsRepositoryHolder14, copilotInvokedActionsState2, invokedActionsHolder2, chatProfileSync2, chatSettingsProvider2, botsRepositoryCarrier2, chatRepositoryHolder4)
            }
            28 -> {
                // Branch 28 reads no call-site parameters. Sixteen collaborators are resolved in
                // sequence, and the first one with no definition stops the branch.
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler7 = resolvedErrorHandler
                val resolvedScreenNavigator = scope.get<ScreenNavigator>()
                val screenNavigator5 = resolvedScreenNavigator
                val resolvedDailyStatsInteractor = scope.get<DailyStatsInteractor>()
                val dailyStatsInteractor = resolvedDailyStatsInteractor
                val resolvedChatMessagesStreamWatcher = scope.get<ChatMessagesStreamWatcher>()
                val chatMessagesStreamWatcher = resolvedChatMessagesStreamWatcher
                val resolvedConnectivityObserver = scope.get<ConnectivityObserver>()
                val connectivityObserver3 = resolvedConnectivityObserver
                val resolvedShouldShowFeedbackInteractor = scope.get<ShouldShowFeedbackInteractor>()
                val shouldShowFeedbackInteractor = resolvedShouldShowFeedbackInteractor
                val resolvedShouldShowChatSearchTooltipInteractor = scope.get<ShouldShowChatSearchTooltipInteractor>()
                val shouldShowChatSearchTooltipInteractor = resolvedShouldShowChatSearchTooltipInteractor
                val resolvedTooltipController = scope.get<TooltipController>()
                val tooltipController = resolvedTooltipController
                val resolvedTooltipLoader = scope.get<TooltipLoader>()
                val tooltipLoader3 = resolvedTooltipLoader
                val resolvedChatListState = scope.get<ChatListState>()
                val chatListState = resolvedChatListState
                val resolvedStatsReader = scope.get<StatsReader>()
                val statsReader = resolvedStatsReader
                val resolvedSendRequestsTabClickedStatsInteractor = scope.get<SendRequestsTabClickedStatsInteractor>()
                val sendRequestsTabClickedStatsInteractor = resolvedSendRequestsTabClickedStatsInteractor
                val resolvedSendSearchClickedStatsInteractor = scope.get<SendSearchClickedStatsInteractor>()
                val sendSearchClickedStatsInteractor = resolvedSendSearchClickedStatsInteractor
                val resolvedAgeLimitChecker = scope.get<AgeLimitChecker>()
                val ageLimitChecker = resolvedAgeLimitChecker
                val resolvedDiscordButtonTracker = scope.get<DiscordButtonTracker>()
                val discordButtonTracker = resolvedDiscordButtonTracker
                val resolvedHomeRepositoryHolder = scope.get<HomeRepositoryHolder>()
                val homeRepositoryHolder = resolvedHomeRepositoryHolder
                // Second copies of the sixteen lookups, in the same order; they only serve as the
                // argument list below.
                val errorHandler8 = errorHandler7
                val screenNavigator6 = screenNavigator5
                val dailyStatsInteractor2 = dailyStatsInteractor
                val chatMessagesStreamWatcher2 = chatMessagesStreamWatcher
                val connectivityObserver4 = connectivityObserver3
                val shouldShowFeedbackInteractor2 = shouldShowFeedbackInteractor
                val shouldShowChatSearchTooltipInteractor2 = shouldShowChatSearchTooltipInteractor
                val tooltipController2 = tooltipController
                val tooltipLoader4 = tooltipLoader3
                val chatListState2 = chatListState
                val statsReader2 = statsReader
                val sendRequestsTabClickedStatsInteractor2 = sendRequestsTabClickedStatsInteractor
                val sendSearchClickedStatsInteractor2 = sendSearchClickedStatsInteractor
                val ageLimitChecker2 = ageLimitChecker
                val discordButtonTracker2 = discordButtonTracker
                val homeRepositoryHolder2 = homeRepositoryHolder
                // HomeViewModel receives the sixteen collaborators in lookup order, starting with
                // the error handler and ending with the home repository holder.
                return HomeViewModel(errorHandler8, screenNavigator6, dailyStatsInteractor2, chatMessagesStreamWatcher2, connectivityObserver4, shouldShowFeedbackInteractor2, shouldShowChatSearchTooltipInteractor2, tooltipController2, tooltipLoader4, chatListState2, statsReader2, sendRequestsTabClickedStatsInteractor2, sendSearchClickedStatsInteractor2, ageLimitChecker2, discordButtonTracker2, homeRepositoryHolder2)
            }
            else -> {
                // The else branch serves index 29 and any other value outside 0 to 28. It reads
                // chatId as a String, botId as a Number widened to Long, and a Boolean marking a
                // private chat. Passing botId as a String, as branches 22 and 23 do, fails the
                // Number cast here.
                val chatIdParam = parametersHolder.values[0] as String
                val chatId5 = chatIdParam
                val botIdNumber = parametersHolder.values[1] as Number
                val botId5 = botIdNumber.toLong()
                val isPrivateChatParam = parametersHolder.values[2] as Boolean
                val isPrivateChat = isPrivateChatParam
                // Eleven collaborators are resolved in order and passed after the three
                // parameters.
                val resolvedGemsPresenter = scope.get<GemsPresenter>()
                val gemsPresenter4 = resolvedGemsPresenter
                val resolvedErrorHandler = scope.get<ErrorHandler>()
                val errorHandler9 = resolvedErrorHandler
                val resolvedGiftSender = scope.get<GiftSender>()
                val giftSender = resolvedGiftSender
                val resolvedSendNewTextHolder = scope.get<SendNewTextHolder>()
                val sendNewTextHolder = resolvedSendNewTextHolder
                // This branch takes SendMessageInteractor, while branch 27 takes
                // SendMessageInteractor2; the two are separate types.
                val resolvedSendMessageInteractor = scope.get<SendMessageInteractor>()
                val sendMessageInteractor3 = resolvedSendMessageInteractor
                val resolvedProfileLoader = scope.get<ProfileLoader>()
                val profileLoader3 = resolvedProfileLoader
                val resolvedBotsUseCase = scope.get<BotsUseCase>()
                val botsUseCase3 = resolvedBotsUseCase
                val resolvedBotGroupWriter = scope.get<BotGroupWriter>()
                val botGroupWriter3 = resolvedBotGroupWriter
                val resolvedFeatureFlagChecker = scope.get<FeatureFlagChecker>()
                val featureFlagChecker3 = resolvedFeatureFlagChecker
                val resolvedStringManager = scope.get<StringManager>()
                val resourceProvider2 = resolvedStringManager
                val resolvedAppCoroutineScope = scope.get<AppCoroutineScope>()
                val appCoroutineScope8 = resolvedAppCoroutineScope
                val chatId6 = chatId5
                val botId6 = botId5
                val isPrivateChat2 = isPrivateChat
                return ChatActionsViewModel(chatId6, botId6, isPrivateChat2, gemsPresenter4, errorHandler9, giftSender, sendNewTextHolder, sendMessageInteractor3, profileLoader3, botsUseCase3, botGroupWriter3, featureFlagChecker3, resourceProvider2, appCoroutineScope8)
            }
        }
    }

    /**
     * One instance per index from 0 to 29, each with arity 2 to match Function2<Scope,
     * ParametersHolder, Any?>. They are created once when the companion loads and hold no state
     * besides caseIndex, so the same instance can run invoke any number of times.
     */
    companion object {
        /**
         * definition0 builds ChatConstants; each definitionN runs branch N of invoke.
         */
        val definition0 = ServiceDefinitions(2, 0)

        val definition1 = ServiceDefinitions(2, 1)

        val definition2 = ServiceDefinitions(2, 2)

        val definition3 = ServiceDefinitions(2, 3)

        val definition4 = ServiceDefinitions(2, 4)

        val definition5 = ServiceDefinitions(2, 5)

        val definition6 = ServiceDefinitions(2, 6)

        val definition7 = ServiceDefinitions(2, 7)

        val definition8 = ServiceDefinitions(2, 8)

        val definition9 = ServiceDefinitions(2, 9)

        val definition10 = ServiceDefinitions(2, 10)

        val definition11 = ServiceDefinitions(2, 11)

        val definition12 = ServiceDefinitions(2, 12)

        val definition13 = ServiceDefinitions(2, 13)

        val definition14 = ServiceDefinitions(2, 14)

        val definition15 = ServiceDefinitions(2, 15)

        val definition16 = ServiceDefinitions(2, 16)

        val definition17 = ServiceDefinitions(2, 17)

        val definition18 = ServiceDefinitions(2, 18)

        val definition19 = ServiceDefinitions(2, 19)

        val definition20 = ServiceDefinitions(2, 20)

        val definition21 = ServiceDefinitions(2, 21)

        val definition22 = ServiceDefinitions(2, 22)

        val definition23 = ServiceDefinitions(2, 23)

        val definition24 = ServiceDefinitions(2, 24)

        val definition25 = ServiceDefinitions(2, 25)

        val definition26 = ServiceDefinitions(2, 26)

        val definition27 = ServiceDefinitions(2, 27)

        val definition28 = ServiceDefinitions(2, 28)

        /**
         * definition29 has no branch of its own and reaches else, building ChatActionsViewModel.
         * Any added index without its own branch would build the same view model.
         */
        val definition29 = ServiceDefinitions(2, 29)
    }
}
