/*
 * Builds the chat, gift, onboarding and statistics objects for Koin through one two-argument
 * function, choosing what to build by the caseIndex stored in each companion instance. A call to
 * invoke receives a Scope and a ParametersHolder. The branch it picks casts each scope.a result to
 * the matching constructor parameter type and passes the values positionally. Only cases 1 and 4
 * read caller-supplied parameters, and every other branch draws solely on the scope. Some products
 * are requested again as dependencies by later branches: the ChatMessagesStream from case 5 feeds
 * case 16, and the SendPendingTextInteractor2 from case 26 feeds case 28. Resolving those later
 * branches therefore needs the scope to be able to supply the earlier types.
 */
package app.chat4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.relationship.UpdateRelationshipInteractor
import app.auth.AuthRepository
import app.strings.StringManager
import app.di.AnalyticsTracker
import app.di.ChatDataSource
import app.di.ChatRepository
import app.di.MessageEventRepository
import app.di4.AnalyticsInteractor
import app.di4.ChatListState
import app.di4.ConnectivityObserver
import app.di4.DialogClosedTracker
import app.di4.GroupChatCreator
import app.di4.OnBoardingStatsHolder
import app.di4.OnboardingConfigHolder
import app.di4.ProfileLoader
import app.di4.ScreenEventTracker
import app.di4.SendSearchClickedStatsInteractor
import app.di4.StatsHolder
import app.di4.StatsRepositoryHolder2
import app.startup.AppCoroutineScope
import app.profile.share.ProfileEditor
import app.profile.share.ProfileStreamProvider
import app.config.FeatureFlagChecker
import app.destination.PaywallPresenter
import app.analytics2.ChatClickTracker
import app.analytics2.LanguageStats
import app.chat.onboarding.ChatOnboardingViewModel
import app.certs.InteractionStatsLogger
import app.gift.send.SendGiftViewModel
import app.groupchat.GroupChatViewModel
import app.chat6.CacheMyMessageInteractor
import app.chat6.CachedMessagesCollector
import app.chat6.CachedMessagesFactory
import app.chat6.ChatPendingMessages
import app.chat6.ChatsRepositoryHolder
import app.chat6.ClearChatInteractor
import app.chat6.GiftSender
import app.chat6.LocaleFactory
import app.chat6.MoodMessagesLoader
import app.chat6.MoodsRepositoryHolder
import app.chat6.OnSendTextErrorInteractor
import app.chat6.PendingActionSaver
import app.chat6.RemoteTimeSyncInteractor
import app.chat6.SendMessageInteractor2
import app.chat6.SendPendingGiftInteractor
import app.chat6.SendPendingTextInteractor
import app.chat6.SendPendingTextInteractor2
import app.chat6.SendPhotoGenerationAnsweredStatsInteractor
import app.chat6.SendRequestsTabClickedStatsInteractor
import app.chat6.StatsHolderFour
import app.chat6.StatsHolderOne
import app.chat6.StatsHolderThree
import app.chat6.StatsHolder2
import app.chat6.StatsHolder4
import app.chat6.StatsReader
import app.chat6.StatsSource
import app.chat6.SynchronizedTimestamp
import app.chat6.TinderUserLoader
import app.chat6.BitmapLoaderCallbacks
import app.chat6.PaymentParamsKt
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.chatlist2.ChatListViewModel
import chat.DialogController
import errors.ErrorHandler
import navigation2.ScreenNavigator
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

// Several definition lambdas share this class; caseIndex selects which instance is built.
class FactoryDefinition(
    arity: Int,
    @JvmField val caseIndex: Int
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    /**
     * Evaluates the when once per call and returns a newly constructed object typed as Any, so the
     * concrete type is fixed only by the branch that caseIndex selects. In every branch that
     * casts, the casts all run before the constructor call, so a scope value of the wrong type
     * throws ClassCastException and nothing is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (caseIndex) {
        0 -> {
            // The four values go to SendGiftViewModel in exactly this order. Reordering these
            // lines changes nothing, but reordering the constructor arguments would pass the wrong
            // object wherever two parameter types are compatible.
            val dialogController = scope.a(null, Reflection.getOrCreateKotlinClass(DialogController::class.java), null) as DialogController
            val analyticsInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsInteractor::class.java), null) as AnalyticsInteractor
            val dialogClosedTracker = scope.a(null, Reflection.getOrCreateKotlinClass(DialogClosedTracker::class.java), null) as DialogClosedTracker
            val errorHandler = scope.a(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler
            SendGiftViewModel(dialogController, analyticsInteractor, dialogClosedTracker, errorHandler)
        }
        1 -> {
            // Takes the first caller-supplied parameter as a nullable Long. A null id is forwarded
            // unchanged, but a boxed Int such as 5 fails the cast, because as Long? performs no
            // numeric conversion.
            val userId = parametersHolder.a.get(0) as Long?
            val tinderUserLoader = scope.a(null, Reflection.getOrCreateKotlinClass(TinderUserLoader::class.java), null) as TinderUserLoader
            val screenNavigator = scope.a(null, Reflection.getOrCreateKotlinClass(ScreenNavigator::class.java), null) as ScreenNavigator
            val groupChatCreator = scope.a(null, Reflection.getOrCreateKotlinClass(GroupChatCreator::class.java), null) as GroupChatCreator
            val stringManager = scope.a(null, Reflection.getOrCreateKotlinClass(StringManager::class.java), null) as StringManager
            val chatListState = scope.a(null, Reflection.getOrCreateKotlinClass(ChatListState::class.java), null) as ChatListState
            val errorHandler = scope.a(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler
            // The id read from the parameters is the first constructor argument, followed by the
            // six scope values in declaration order.
            GroupChatViewModel(userId, tinderUserLoader, screenNavigator, groupChatCreator, stringManager, chatListState, errorHandler)
        }
        // Cases 2, 6, 7, 9, 11, 12 and 18 share one shape: each casts a single AnalyticsTracker
        // and passes it to a one-argument constructor, so only the constructed class differs
        // between them.
        2 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsHolderFour(tracker)
        }
        // Builds the ChatListViewModel, the widest branch, from thirteen scope values and no
        // caller parameters.
        3 -> {
            val errorHandler = scope.a(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler
            val chatListState = scope.a(null, Reflection.getOrCreateKotlinClass(ChatListState::class.java), null) as ChatListState
            val onBoardingStatsHolder = scope.a(null, Reflection.getOrCreateKotlinClass(OnBoardingStatsHolder::class.java), null) as OnBoardingStatsHolder
            val clearChatInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(ClearChatInteractor::class.java), null) as ClearChatInteractor
            val languageStats = scope.a(null, Reflection.getOrCreateKotlinClass(LanguageStats::class.java), null) as LanguageStats
            val chatClickTracker = scope.a(null, Reflection.getOrCreateKotlinClass(ChatClickTracker::class.java), null) as ChatClickTracker
            val sendSearchClickedStatsInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(SendSearchClickedStatsInteractor::class.java), null) as SendSearchClickedStatsInteractor
            val screenEventTracker = scope.a(null, Reflection.getOrCreateKotlinClass(ScreenEventTracker::class.java), null) as ScreenEventTracker
            val profileStreamProvider = scope.a(null, Reflection.getOrCreateKotlinClass(ProfileStreamProvider::class.java), null) as ProfileStreamProvider
            val screenNavigator = scope.a(null, Reflection.getOrCreateKotlinClass(ScreenNavigator::class.java), null) as ScreenNavigator
            val paywallPresenter = scope.a(null, Reflection.getOrCreateKotlinClass(PaywallPresenter::class.java), null) as PaywallPresenter
            val featureFlagChecker = scope.a(null, Reflection.getOrCreateKotlinClass(FeatureFlagChecker::class.java), null) as FeatureFlagChecker
            val profileEditor = scope.a(null, Reflection.getOrCreateKotlinClass(ProfileEditor::class.java), null) as ProfileEditor
            // The thirteen arguments are positional. ScreenNavigator, FeatureFlagChecker and
            // ProfileEditor are also fetched by other branches, so changing their types here does
            // not affect those branches.
            ChatListViewModel(
                errorHandler, chatListState, onBoardingStatsHolder, clearChatInteractor,
                languageStats, chatClickTracker, sendSearchClickedStatsInteractor,
                screenEventTracker, profileStreamProvider, screenNavigator,
                paywallPresenter, featureFlagChecker, profileEditor
            )
        }
        4 -> {
            // Unlike case 1, this converts through Number, so an Int 42 and a Long 42L both yield
            // 42L. A null first parameter fails the cast because the id here is not nullable.
            val id = (parametersHolder.a.get(0) as Number).toLong()
            val profileEditor = scope.a(null, Reflection.getOrCreateKotlinClass(ProfileEditor::class.java), null) as ProfileEditor
            val profileLoader = scope.a(null, Reflection.getOrCreateKotlinClass(ProfileLoader::class.java), null) as ProfileLoader
            val onboardingConfigHolder = scope.a(null, Reflection.getOrCreateKotlinClass(OnboardingConfigHolder::class.java), null) as OnboardingConfigHolder
            val statsHolder = scope.a(null, Reflection.getOrCreateKotlinClass(StatsHolder::class.java), null) as StatsHolder
            val statsRepositoryHolder2 = scope.a(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder2::class.java), null) as StatsRepositoryHolder2
            val screenNavigator = scope.a(null, Reflection.getOrCreateKotlinClass(ScreenNavigator::class.java), null) as ScreenNavigator
            val errorHandler = scope.a(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler
            val featureFlagChecker = scope.a(null, Reflection.getOrCreateKotlinClass(FeatureFlagChecker::class.java), null) as FeatureFlagChecker
            // The converted id is the first argument, and the eight scope values follow it in the
            // order they were fetched.
            ChatOnboardingViewModel(
                id, profileEditor, profileLoader, onboardingConfigHolder,
                statsHolder, statsRepositoryHolder2, screenNavigator,
                errorHandler, featureFlagChecker
            )
        }
        // The ChatMessagesStream built here is the same type that case 16 fetches from the scope,
        // so changing its constructor affects that branch's dependency as well.
        5 -> {
            val appCoroutineScope = scope.a(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope::class.java), null) as AppCoroutineScope
            val chatRepository = scope.a(null, Reflection.getOrCreateKotlinClass(ChatRepository::class.java), null) as ChatRepository
            val connectivityObserver = scope.a(null, Reflection.getOrCreateKotlinClass(ConnectivityObserver::class.java), null) as ConnectivityObserver
            val authRepository = scope.a(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository
            // ChatMessagesStream sits in the same package, which is why it needs no import.
            ChatMessagesStream(appCoroutineScope, chatRepository, connectivityObserver, authRepository)
        }
        6 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsHolderThree(tracker)
        }
        7 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsHolder2(tracker)
        }
        8 -> {
            scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null)
            SendPhotoGenerationAnsweredStatsInteractor()
        }
        9 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsHolderOne(tracker)
        }
        10 -> {
            scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null)
            PaymentParamsKt()
        }
        11 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsReader(tracker)
        }
        12 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsSource(tracker)
        }
        13 -> {
            scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null)
            LocaleFactory()
        }
        14 -> {
            scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null)
            SendRequestsTabClickedStatsInteractor()
        }
        15 -> {
            scope.a(null, Reflection.getOrCreateKotlinClass(MessageEventRepository::class.java), null)
            CachedMessagesFactory(0)
        }
        16 -> {
            // Requests the type produced by case 5, so building this collector needs the scope to
            // supply a ChatMessagesStream first.
            val chatMessagesStream = scope.a(null, Reflection.getOrCreateKotlinClass(ChatMessagesStream::class.java), null) as ChatMessagesStream
            val messageEventRepository = scope.a(null, Reflection.getOrCreateKotlinClass(MessageEventRepository::class.java), null) as MessageEventRepository
            val featureFlagChecker = scope.a(null, Reflection.getOrCreateKotlinClass(FeatureFlagChecker::class.java), null) as FeatureFlagChecker
            CachedMessagesCollector(chatMessagesStream, messageEventRepository, featureFlagChecker)
        }
        17 -> {
            val messageEventRepository = scope.a(null, Reflection.getOrCreateKotlinClass(MessageEventRepository::class.java), null) as MessageEventRepository
            val featureFlagChecker = scope.a(null, Reflection.getOrCreateKotlinClass(FeatureFlagChecker::class.java), null) as FeatureFlagChecker
            // CacheMyMessageInteractor is fetched again by cases 26 and 27 as their ninth
            // constructor argument.
            CacheMyMessageInteractor(messageEventRepository, featureFlagChecker)
        }
        18 -> {
            val tracker = scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
            StatsHolder4(tracker)
        }
        // Combines the application coroutine scope with the chat data source, the message event
        // repository and the feature flags, in that constructor order.
        19 -> {
            val appCoroutineScope = scope.a(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope::class.java), null) as AppCoroutineScope
            val chatDataSource = scope.a(null, Reflection.getOrCreateKotlinClass(ChatDataSource::class.java), null) as ChatDataSource
            val messageEventRepository = scope.a(null, Reflection.getOrCreateKotlinClass(MessageEventRepository::class.java), null) as MessageEventRepository
            val featureFlagChecker = scope.a(null, Reflection.getOrCreateKotlinClass(FeatureFlagChecker::class.java), null) as FeatureFlagChecker
            MoodMessagesLoader(appCoroutineScope, chatDataSource, messageEventRepository, featureFlagChecker)
        }
        20 -> {
            val chatRepository = scope.a(null, Reflection.getOrCreateKotlinClass(ChatRepository::class.java), null) as ChatRepository
            ChatsRepositoryHolder(chatRepository)
        }
        21 -> {
            val chatDataSource = scope.a(null, Reflection.getOrCreateKotlinClass(ChatDataSource::class.java), null) as ChatDataSource
            // MoodsRepositoryHolder is the type the else branch fetches as the last GiftSender
            // argument.
            MoodsRepositoryHolder(chatDataSource)
        }
        22 -> {
            scope.a(null, Reflection.getOrCreateKotlinClass(ChatRepository::class.java), null)
            BitmapLoaderCallbacks()
        }
        23 -> {
            // Cases 23, 24 and 25 each wrap a PendingMessageStore. The code shown does not
            // establish whether the three receive the same store instance.
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            ChatPendingMessages(pendingMessageStore)
        }
        24 -> {
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            // OnSendTextErrorInteractor is fetched by case 26 as its fifth argument.
            OnSendTextErrorInteractor(pendingMessageStore)
        }
        25 -> {
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            // PendingActionSaver is fetched by case 27 in the same fifth position.
            PendingActionSaver(pendingMessageStore)
        }
        // Cases 26 and 27 take the same ten dependency types except the fifth. This branch passes
        // an OnSendTextErrorInteractor, while case 27 passes a PendingActionSaver.
        26 -> {
            val chatRepository = scope.a(null, Reflection.getOrCreateKotlinClass(ChatRepository::class.java), null) as ChatRepository
            val chatStateHolder = scope.a(null, Reflection.getOrCreateKotlinClass(ChatStateHolder::class.java), null) as ChatStateHolder
            val userPreferences = scope.a(null, Reflection.getOrCreateKotlinClass(UserPreferences::class.java), null) as UserPreferences
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            val onSendTextErrorInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(OnSendTextErrorInteractor::class.java), null) as OnSendTextErrorInteractor
            val interactionStatsLogger = scope.a(null, Reflection.getOrCreateKotlinClass(InteractionStatsLogger::class.java), null) as InteractionStatsLogger
            val synchronizedTimestamp = scope.a(null, Reflection.getOrCreateKotlinClass(SynchronizedTimestamp::class.java), null) as SynchronizedTimestamp
            val remoteTimeSyncInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(RemoteTimeSyncInteractor::class.java), null) as RemoteTimeSyncInteractor
            val cacheMyMessageInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(CacheMyMessageInteractor::class.java), null) as CacheMyMessageInteractor
            val updateRelationshipInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(UpdateRelationshipInteractor::class.java), null) as UpdateRelationshipInteractor
            // The resulting SendPendingTextInteractor2 is the type case 28 fetches. Changing this
            // constructor therefore affects how SendMessageInteractor2 gets its sender.
            SendPendingTextInteractor2(
                chatRepository, chatStateHolder, userPreferences, pendingMessageStore,
                onSendTextErrorInteractor, interactionStatsLogger, synchronizedTimestamp,
                remoteTimeSyncInteractor, cacheMyMessageInteractor, updateRelationshipInteractor
            )
        }
        27 -> {
            val chatRepository = scope.a(null, Reflection.getOrCreateKotlinClass(ChatRepository::class.java), null) as ChatRepository
            val chatStateHolder = scope.a(null, Reflection.getOrCreateKotlinClass(ChatStateHolder::class.java), null) as ChatStateHolder
            val userPreferences = scope.a(null, Reflection.getOrCreateKotlinClass(UserPreferences::class.java), null) as UserPreferences
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            val pendingActionSaver = scope.a(null, Reflection.getOrCreateKotlinClass(PendingActionSaver::class.java), null) as PendingActionSaver
            val interactionStatsLogger = scope.a(null, Reflection.getOrCreateKotlinClass(InteractionStatsLogger::class.java), null) as InteractionStatsLogger
            val synchronizedTimestamp = scope.a(null, Reflection.getOrCreateKotlinClass(SynchronizedTimestamp::class.java), null) as SynchronizedTimestamp
            val remoteTimeSyncInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(RemoteTimeSyncInteractor::class.java), null) as RemoteTimeSyncInteractor
            val cacheMyMessageInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(CacheMyMessageInteractor::class.java), null) as CacheMyMessageInteractor
            val updateRelationshipInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(UpdateRelationshipInteractor::class.java), null) as UpdateRelationshipInteractor
            // This branch builds SendPendingTextInteractor, not the "2" variant, so case 28 does
            // not depend on it.
            SendPendingTextInteractor(
                chatRepository, chatStateHolder, userPreferences, pendingMessageStore,
                pendingActionSaver, interactionStatsLogger, synchronizedTimestamp,
                remoteTimeSyncInteractor, cacheMyMessageInteractor, updateRelationshipInteractor
            )
        }
        // Depends on two other products of this class: SendPendingTextInteractor2 from case 26 and
        // StatsSource from case 12.
        28 -> {
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            val sendPendingTextInteractor2 = scope.a(null, Reflection.getOrCreateKotlinClass(SendPendingTextInteractor2::class.java), null) as SendPendingTextInteractor2
            val profileEditor = scope.a(null, Reflection.getOrCreateKotlinClass(ProfileEditor::class.java), null) as ProfileEditor
            val synchronizedTimestamp = scope.a(null, Reflection.getOrCreateKotlinClass(SynchronizedTimestamp::class.java), null) as SynchronizedTimestamp
            val statsSource = scope.a(null, Reflection.getOrCreateKotlinClass(StatsSource::class.java), null) as StatsSource
            SendMessageInteractor2(pendingMessageStore, sendPendingTextInteractor2, profileEditor, synchronizedTimestamp, statsSource)
        }
        else -> {
            // Handles caseIndex 29 and every value outside 0 to 28, including negative ones. A new
            // explicit case added above would therefore take that index away from GiftSender.
            val appCoroutineScope = scope.a(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope::class.java), null) as AppCoroutineScope
            val pendingMessageStore = scope.a(null, Reflection.getOrCreateKotlinClass(PendingMessageStore::class.java), null) as PendingMessageStore
            val sendPendingGiftInteractor = scope.a(null, Reflection.getOrCreateKotlinClass(SendPendingGiftInteractor::class.java), null) as SendPendingGiftInteractor
            val profileEditor = scope.a(null, Reflection.getOrCreateKotlinClass(ProfileEditor::class.java), null) as ProfileEditor
            val synchronizedTimestamp = scope.a(null, Reflection.getOrCreateKotlinClass(SynchronizedTimestamp::class.java), null) as SynchronizedTimestamp
            val moodsRepositoryHolder = scope.a(null, Reflection.getOrCreateKotlinClass(MoodsRepositoryHolder::class.java), null) as MoodsRepositoryHolder
            // Uses MoodsRepositoryHolder, which case 21 produces, as its last argument, after the
            // shared ProfileEditor and SynchronizedTimestamp.
            GiftSender(appCoroutineScope, pendingMessageStore, sendPendingGiftInteractor, profileEditor, synchronizedTimestamp, moodsRepositoryHolder)
        }
    }

    /**
     * Each instance fixes arity 2, matching invoke's Scope and ParametersHolder, and a distinct
     * caseIndex from 0 to 29. The field names do not determine the product; the branch with that
     * index does.
     */
    companion object {
        /**
         * Index 0, so this instance builds a SendGiftViewModel.
         */
        @JvmField val homeViewModelDef = FactoryDefinition(2, 0)
        /**
         * Index 1 builds a GroupChatViewModel and expects an optional Long in parameter 0.
         */
        @JvmField val chatViewModelDef = FactoryDefinition(2, 1)
        @JvmField val profileStatsDef = FactoryDefinition(2, 2)
        /**
         * Index 3 builds a ChatListViewModel.
         */
        @JvmField val profileViewModelDef = FactoryDefinition(2, 3)
        /**
         * Index 4 builds a ChatOnboardingViewModel and needs a numeric parameter 0.
         */
        @JvmField val itemDetailViewModelDef = FactoryDefinition(2, 4)
        /**
         * Index 5 builds the ChatMessagesStream that case 16 depends on.
         */
        @JvmField val startupSingleDef = FactoryDefinition(2, 5)
        @JvmField val tabStateDef = FactoryDefinition(2, 6)
        @JvmField val listStateDef = FactoryDefinition(2, 7)
        @JvmField val themeDef = FactoryDefinition(2, 8)
        @JvmField val notifyDef = FactoryDefinition(2, 9)
        @JvmField val statsDef = FactoryDefinition(2, 10)
        @JvmField val reminderDef = FactoryDefinition(2, 11)
        @JvmField val summaryDef = FactoryDefinition(2, 12)
        @JvmField val localeDef = FactoryDefinition(2, 13)
        @JvmField val syncDef = FactoryDefinition(2, 14)
        /**
         * Index 15 builds a CachedMessagesFactory.
         */
        @JvmField val cachedMessagesDef = FactoryDefinition(2, 15)
        /**
         * Index 16 builds a CachedMessagesCollector.
         */
        @JvmField val chatListCacheDef = FactoryDefinition(2, 16)
        /**
         * Index 17 builds a CacheMyMessageInteractor.
         */
        @JvmField val chatListDef = FactoryDefinition(2, 17)
        @JvmField val messageSenderDef = FactoryDefinition(2, 18)
        /**
         * Index 19 builds a MoodMessagesLoader.
         */
        @JvmField val inboxDef = FactoryDefinition(2, 19)
        /**
         * Index 20 builds a ChatsRepositoryHolder.
         */
        @JvmField val chatsDef = FactoryDefinition(2, 20)
        /**
         * Index 21 builds the MoodsRepositoryHolder used by GiftSender.
         */
        @JvmField val settingsDef = FactoryDefinition(2, 21)
        @JvmField val chatsRepoDef = FactoryDefinition(2, 22)
        @JvmField val searchDef = FactoryDefinition(2, 23)
        /**
         * Index 24 builds an OnSendTextErrorInteractor, matching its name.
         */
        @JvmField val onSendTextErrorDef = FactoryDefinition(2, 24)
        @JvmField val contactListDef = FactoryDefinition(2, 25)
        /**
         * Index 26 builds a SendPendingTextInteractor2.
         */
        @JvmField val conversationDef = FactoryDefinition(2, 26)
        /**
         * Index 27 builds a SendPendingTextInteractor.
         */
        @JvmField val conversationListDef = FactoryDefinition(2, 27)
        /**
         * Index 28 builds a SendMessageInteractor2.
         */
        @JvmField val navigationDef = FactoryDefinition(2, 28)
        /**
         * Index 29 has no explicit branch, so it reaches the else case and builds a GiftSender.
         */
        @JvmField val defaultDef = FactoryDefinition(2, 29)
    }
}
