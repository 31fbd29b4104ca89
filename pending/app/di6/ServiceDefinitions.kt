/*
 * Builds dependency instances for a scope-based container. Each ServiceDefinitions object carries
 * a fixed caseIndex, and invoke uses it to pick one constructor call, asking the passed Scope for
 * every collaborator by class and casting the result. Runtime arguments come only through
 * ParametersHolder.values, which cases 23 and 26 read by position. Several cases request types
 * that other cases here construct: the feed view model in case 25, for example, asks for the swipe
 * handler of case 21 and the limiter of case 22, so those types must be resolvable from the scope
 * when the dependent case runs. The companion object holds one ready instance per index from 0 to
 * 29, each created with arity 2 to match the two-argument invoke.
 */
package app.di6

import app.cards.TinderFeedViewModel
import app.chat.compose2.toDisplayType
import app.config.FeatureFlagChecker
import app.di.AnalyticsTracker
import app.di.OnboardingRepository
import app.di.RecommendationRepository
import app.di4.BotsUseCase
import app.di4.ChatbotCreationTracker
import app.di4.CacheLauncher
import app.di4.GreetingSender
import app.di4.ModerationUseCase
import app.di4.OnBoardingFlowBuilder
import app.di4.OnBoardingPeriodLoader
import app.di4.OnboardingFlowProvider
import app.di4.PageLoadedTracker
import app.di4.ProfileLoader
import app.di4.ProfilesRepositoryHolder
import app.di4.ProfilesRepositoryHolder2
import app.di4.ScreenEventTracker
import app.di4.SetInterestsUseCase
import app.di4.StatsRepositoryHolderQ3
import app.di5.GemsPresenter
import app.destination.PaywallPresenter
import app.filter.TinderFilterViewModel
import app.limit.LimitResetMapper
import app.limit.LimitResetStorage
import app.limit.LimitResetUseCase
import app.mappers.StatsMapper
import app.mappers.SwipeAnalyticsMapper
import app.mappers.SwipeStateReducer
import app.onboarding11.GemsPollDelayProvider
import app.onboarding11.GemsRewardDependencies
import app.onboarding11.GreetingDependencies
import app.onboarding11.GreetingRepositoryUser
import app.onboarding11.NavEntryFactory
import app.onboarding11.OnboardingPageLoader
import app.onboarding11.OnboardingRepositoryHolder
import app.onboarding11.StatsRepositoryHolder2
import app.onboarding11.StatsRepositoryHolder3
import app.onboarding11.StatsRepositoryHolder4
import app.onboarding11.StatsRepositoryHolder5
import app.onboarding11.StatsRepositoryHolder6
import app.onboarding11.StatsRepositoryHolder7
import app.onboarding11.StatsRepositoryHolder8
import app.onboarding11.SuggestedUserSwipeHandler
import app.onboarding11.SwipeRepositoryUser
import app.onboarding11.SystemCardTracker
import app.onboarding11.TinderInteractor
import app.onboarding11.TinderTracker
import app.onboarding11.VoicePlayTracker
import app.parameters.ParametersHolder
import app.playback.PlayerFactoryConfig
import app.profile.share.ProfileEditor
import app.scope.Scope
import app.session.SessionStore
import app.startup.AppCoroutineScope
import app.stats4.GfButtonStats
import app.storage.StorageFactory
import app.storage.StorageType
import app.strings.StringManager
import app.subscription.SubscriptionFlowProvider
import app.swipe2.SwipeLimiter
import app.tinder.domain.FilteredProfilesLoader
import app.tinder.domain.SuggestedFriendsRefresher
import tinder.match.TinderMatchViewModel
import app.fenrino.ExperimentManager
import copilot.image.CopilotImageLoader
import errors.ErrorHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import notification.NotificationDispatcher
import navigation2.ScreenNavigator
import onboarding5.ProfileId

/**
 * Dependency definitions; [caseIndex] selects which object a given instance builds.
 */
class ServiceDefinitions(
    arity: Int,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {

    /**
     * Dispatches on caseIndex alone and stores neither scope nor parametersHolder, so one instance
     * can be invoked repeatedly and each call performs its lookups through scope again. Any lookup
     * that returns null fails its non-null cast and throws, and a result of another type throws on
     * the cast too, so a missing or mismatched binding surfaces here rather than later inside the
     * built object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        // values is read once so the positional reads below share it; only cases 23 and 26 index
        // into it, and every other case ignores parametersHolder entirely, so extra values passed
        // to those cases have no effect.
        val parameters = parametersHolder.values

        // The else branch covers index 29, which statsDataSourceDefinition uses, and also any
        // index outside 0..29, so an unexpected caseIndex such as 42 builds a VoicePlayTracker
        // instead of failing.
        return when (caseIndex) {
            // Cases 0 to 4 and 13 differ only in which holder class receives the AnalyticsTracker;
            // StatsRepositoryHolder3 built here is the type case 25 requests as
            // contentCategoriesUseCase.
            0 -> StatsRepositoryHolder3(analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // StatsRepositoryHolder7 is the type case 25 requests as emotionalFramingUseCase.
            1 -> StatsRepositoryHolder7(analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // StatsRepositoryHolder5 is the type case 26 requests as chatbotCreationTracker.
            2 -> StatsRepositoryHolder5(analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // This StatsRepositoryHolder6 is the imported app.onboarding11 class that case 26
            // requests; case 21 instead asks for app.di4.StatsRepositoryHolder6, a separate class
            // with the same simple name.
            3 -> StatsRepositoryHolder6(analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // StatsRepositoryHolder4 is the second collaborator that case 18 requests for
            // LimitResetUseCase.
            4 -> StatsRepositoryHolder4(analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // Cases 5, 6, 9, 16 and 20 share one shape: a lookup whose value is dropped, then a
            // no-argument constructor. The cast still runs, so a null or wrongly typed lookup
            // throws before the object is built.
            5 -> {
                // Resolved but not passed on
                scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
                SwipeStateReducer()
            }
            // Same shape as case 5, ending in a SwipeAnalyticsMapper that receives nothing from
            // scope.
            6 -> {
                // Resolved but not passed on
                scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
                SwipeAnalyticsMapper()
            }
            // The RecommendationRepository goes in under the parameter name swipeRepository; case
            // 25 requests the resulting SwipeRepositoryUser by class.
            7 -> {
                SwipeRepositoryUser(
                    swipeRepository = scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository
                )
            }
            // Wraps the same RecommendationRepository type as case 7; case 25 requests the
            // resulting GreetingRepositoryUser.
            8 -> {
                GreetingRepositoryUser(
                    recommendationRepository = scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository
                )
            }
            // Follows the case 5 shape with a RecommendationRepository lookup; TinderInteractor is
            // built with no arguments.
            9 -> {
                // Resolved but not passed on
                scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository
                TinderInteractor()
            }
            // Arguments are positional, so their order must match the OnboardingPageLoader
            // constructor: BotsUseCase, ProfilesRepositoryHolder2, OnBoardingPeriodLoader, then
            // ProfileLoader. That ProfileLoader is the imported app.di4 class, not the
            // app.tinder.domain one built in case 15. Case 25 requests the result.
            10 -> {
                OnboardingPageLoader(
                    scope.get(null, Reflection.getOrCreateKotlinClass(BotsUseCase::class.java), null) as BotsUseCase,
                    scope.get(null, Reflection.getOrCreateKotlinClass(ProfilesRepositoryHolder2::class.java), null) as ProfilesRepositoryHolder2,
                    scope.get(null, Reflection.getOrCreateKotlinClass(OnBoardingPeriodLoader::class.java), null) as OnBoardingPeriodLoader,
                    scope.get(null, Reflection.getOrCreateKotlinClass(ProfileLoader::class.java), null) as ProfileLoader
                )
            }
            // Named arguments bind by parameter name, so the AppCoroutineScope goes to
            // swipeLimiter, the OnboardingRepository to deleteUserUseCase and the GreetingSender
            // to errorHandler; reordering these lines changes nothing, but renaming a constructor
            // parameter breaks this call.
            11 -> {
                GreetingDependencies(
                    swipeLimiter = scope.get(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope::class.java), null) as AppCoroutineScope,
                    deleteUserUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(OnboardingRepository::class.java), null) as OnboardingRepository,
                    errorHandler = scope.get(null, Reflection.getOrCreateKotlinClass(GreetingSender::class.java), null) as GreetingSender
                )
            }
            // The OnboardingRepository that case 11 also uses is wrapped here in
            // OnboardingRepositoryHolder, which case 25 requests.
            12 -> OnboardingRepositoryHolder(onboardingRepository = scope.get(null, Reflection.getOrCreateKotlinClass(OnboardingRepository::class.java), null) as OnboardingRepository)
            // StatsRepositoryHolder2 is the type case 25 requests under the name analyticsTracker.
            13 -> StatsRepositoryHolder2(analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // Takes a RecommendationRepository and a SessionStore, the type case 27 constructs;
            // case 24 requests the result as loadAllUsersUseCase.
            14 -> {
                SuggestedFriendsRefresher(
                    generateActionTypesUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository,
                    profileRepositoryHolder = scope.get(null, Reflection.getOrCreateKotlinClass(SessionStore::class.java), null) as SessionStore
                )
            }
            // Fully qualified because the imported name ProfileLoader refers to
            // app.di4.ProfileLoader. This app.tinder.domain class gets a RecommendationRepository
            // and a FeatureFlagChecker, and cases 24 and 25 both request it as tinderUseCase.
            15 -> {
                app.tinder.domain.ProfileLoader(
                    navigator = scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository,
                    reactionsRepository = scope.get(null, Reflection.getOrCreateKotlinClass(FeatureFlagChecker::class.java), null) as FeatureFlagChecker
                )
            }
            // The lookup result is dropped as in case 5; NavEntryFactory is built without
            // arguments.
            16 -> {
                // Resolved but not passed on
                scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository
                NavEntryFactory()
            }
            // LimitResetMapper depends on LimitResetStorage, the type case 28 builds over
            // persistent storage, and case 25 requests the mapper.
            17 -> LimitResetMapper(limitResetStorage = scope.get(null, Reflection.getOrCreateKotlinClass(LimitResetStorage::class.java), null) as LimitResetStorage)
            // Receives a LimitResetStorage under the name mapper, together with
            // StatsRepositoryHolder4 from case 4; both must be resolvable from scope when this
            // case runs, and case 25 requests the result.
            18 -> {
                LimitResetUseCase(
                    mapper = scope.get(null, Reflection.getOrCreateKotlinClass(LimitResetStorage::class.java), null) as LimitResetStorage,
                    statsRepositoryImpl = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder4::class.java), null) as StatsRepositoryHolder4
                )
            }
            // StatsMapper takes the AnalyticsTracker directly and is requested by case 24 as
            // analytics.
            19 -> StatsMapper(userMapper = scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
            // The lookup result is dropped as in case 5; TinderTracker is built with no arguments.
            20 -> {
                // Resolved but not passed on
                scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker
                TinderTracker()
            }
            // Uses the app.di4 StatsRepositoryHolder6 under swipeLimiter, a
            // RecommendationRepository under limitResetUseCase and a GreetingSender; case 25
            // requests the resulting SuggestedUserSwipeHandler.
            21 -> {
                SuggestedUserSwipeHandler(
                    swipeLimiter = scope.get(null, Reflection.getOrCreateKotlinClass(app.di4.StatsRepositoryHolder6::class.java), null) as app.di4.StatsRepositoryHolder6,
                    limitResetUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(RecommendationRepository::class.java), null) as RecommendationRepository,
                    greetingSender = scope.get(null, Reflection.getOrCreateKotlinClass(GreetingSender::class.java), null) as GreetingSender
                )
            }
            // Each of the three storages comes from its own StorageFactory lookup with the
            // qualifier StorageType.PERSISTENT.toDisplayType(). Integer.TYPE and
            // java.lang.Long.TYPE are the primitive int and long class objects, so two entries
            // hold ints and blocked_swipes_started_time holds a long. The third create argument is
            // null here, while case 28 passes 0L.
            22 -> {
                SwipeLimiter(
                    limitedSwipesCountStorage = (scope.get(StorageType.PERSISTENT.toDisplayType(), Reflection.getOrCreateKotlinClass(StorageFactory::class.java), null) as StorageFactory).create(Integer.TYPE, "limited_swipes_count", null),
                    blockedSwipesStartedTimeStorage = (scope.get(StorageType.PERSISTENT.toDisplayType(), Reflection.getOrCreateKotlinClass(StorageFactory::class.java), null) as StorageFactory).create(java.lang.Long.TYPE, "blocked_swipes_started_time", null),
                    tinderPageSize = (scope.get(StorageType.PERSISTENT.toDisplayType(), Reflection.getOrCreateKotlinClass(StorageFactory::class.java), null) as StorageFactory).create(Integer.TYPE, "tinder_page_size", null)
                )
            }
            // InterestsViewModel is not imported, so it resolves from this file's own package
            // app.di6. Its profileId is the first runtime parameter and is evaluated first;
            // calling without one, or with a value that is not a ProfileId, throws before any
            // scope lookup runs.
            23 -> {
                InterestsViewModel(
                    profileId = parameters[0] as ProfileId,
                    errorHandler = scope.get(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler,
                    tinderUserDataMapperHolder = scope.get(null, Reflection.getOrCreateKotlinClass(ProfilesRepositoryHolder::class.java), null) as ProfilesRepositoryHolder,
                    setInterestsUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(SetInterestsUseCase::class.java), null) as SetInterestsUseCase,
                    dispatcher = scope.get(null, Reflection.getOrCreateKotlinClass(NotificationDispatcher::class.java), null) as NotificationDispatcher,
                    screenNavigator = scope.get(null, Reflection.getOrCreateKotlinClass(ScreenNavigator::class.java), null) as ScreenNavigator,
                    statsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolderQ3::class.java), null) as StatsRepositoryHolderQ3,
                    resourceProvider = scope.get(null, Reflection.getOrCreateKotlinClass(ProfileEditor::class.java), null) as ProfileEditor,
                    setNotificationUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(ProfilesRepositoryHolder2::class.java), null) as ProfilesRepositoryHolder2
                )
            }
            // Depends on three types built in this class: app.tinder.domain.ProfileLoader from
            // case 15, SuggestedFriendsRefresher from case 14 and StatsMapper from case 19. It
            // also needs an ErrorHandler and an AppCoroutineScope, which no case here builds.
            24 -> {
                TinderFilterViewModel(
                    errorHandler = scope.get(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler,
                    scope = scope.get(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope::class.java), null) as AppCoroutineScope,
                    tinderUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(app.tinder.domain.ProfileLoader::class.java), null) as app.tinder.domain.ProfileLoader,
                    loadAllUsersUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(SuggestedFriendsRefresher::class.java), null) as SuggestedFriendsRefresher,
                    analytics = scope.get(null, Reflection.getOrCreateKotlinClass(StatsMapper::class.java), null) as StatsMapper
                )
            }
            // With 40 arguments this is the largest case, and 15 of them are types other branches
            // construct: cases 0, 1, 7, 8, 10 to 13, 15, 17, 18, 21, 22, 27 and the else branch.
            // Arguments are evaluated top to bottom, so the first failing lookup decides which
            // exception surfaces.
            25 -> {
                TinderFeedViewModel(
                    loadPageUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(FilteredProfilesLoader::class.java), null) as FilteredProfilesLoader,
                    dispatcher = scope.get(null, Reflection.getOrCreateKotlinClass(NotificationDispatcher::class.java), null) as NotificationDispatcher,
                    screenNavigator = scope.get(null, Reflection.getOrCreateKotlinClass(ScreenNavigator::class.java), null) as ScreenNavigator,
                    suggestedUserSwipeHandler = scope.get(null, Reflection.getOrCreateKotlinClass(SuggestedUserSwipeHandler::class.java), null) as SuggestedUserSwipeHandler,
                    pageLoadedTracker = scope.get(null, Reflection.getOrCreateKotlinClass(PageLoadedTracker::class.java), null) as PageLoadedTracker,
                    scope = scope.get(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope::class.java), null) as AppCoroutineScope,
                    copilotImageLoader = scope.get(null, Reflection.getOrCreateKotlinClass(CopilotImageLoader::class.java), null) as CopilotImageLoader,
                    stringManager = scope.get(null, Reflection.getOrCreateKotlinClass(StringManager::class.java), null) as StringManager,
                    cacheLauncher = scope.get(null, Reflection.getOrCreateKotlinClass(CacheLauncher::class.java), null) as CacheLauncher,
                    swipeRepositoryUser = scope.get(null, Reflection.getOrCreateKotlinClass(SwipeRepositoryUser::class.java), null) as SwipeRepositoryUser,
                    analyticsTracker = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder2::class.java), null) as StatsRepositoryHolder2,
                    screenEventTracker = scope.get(null, Reflection.getOrCreateKotlinClass(ScreenEventTracker::class.java), null) as ScreenEventTracker,
                    sessionStore = scope.get(null, Reflection.getOrCreateKotlinClass(SessionStore::class.java), null) as SessionStore,
                    swipeLimiter = scope.get(null, Reflection.getOrCreateKotlinClass(SwipeLimiter::class.java), null) as SwipeLimiter,
                    profileEditor = scope.get(null, Reflection.getOrCreateKotlinClass(ProfileEditor::class.java), null) as ProfileEditor,
                    onboardingFlowProvider = scope.get(null, Reflection.getOrCreateKotlinClass(OnboardingFlowProvider::class.java), null) as OnboardingFlowProvider,
                    onboardingPageLoader = scope.get(null, Reflection.getOrCreateKotlinClass(OnboardingPageLoader::class.java), null) as OnboardingPageLoader,
                    greetingDependencies = scope.get(null, Reflection.getOrCreateKotlinClass(GreetingDependencies::class.java), null) as GreetingDependencies,
                    onboardingRepositoryHolder = scope.get(null, Reflection.getOrCreateKotlinClass(OnboardingRepositoryHolder::class.java), null) as OnboardingRepositoryHolder,
                    greetingRepositoryUser = scope.get(null, Reflection.getOrCreateKotlinClass(GreetingRepositoryUser::class.java), null) as GreetingRepositoryUser,
                    experimentManager = scope.get(null, Reflection.getOrCreateKotlinClass(ExperimentManager::class.java), null) as ExperimentManager,
                    gemsPresenter = scope.get(null, Reflection.getOrCreateKotlinClass(GemsPresenter::class.java), null) as GemsPresenter,
                    paywallPresenter = scope.get(null, Reflection.getOrCreateKotlinClass(PaywallPresenter::class.java), null) as PaywallPresenter,
                    onBoardingFlowBuilder = scope.get(null, Reflection.getOrCreateKotlinClass(OnBoardingFlowBuilder::class.java), null) as OnBoardingFlowBuilder,
                    chatbotCreationTracker = scope.get(null, Reflection.getOrCreateKotlinClass(ChatbotCreationTracker::class.java), null) as ChatbotCreationTracker,
                    contentCategoriesUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder3::class.java), null) as StatsRepositoryHolder3,
                    limitResetMapper = scope.get(null, Reflection.getOrCreateKotlinClass(LimitResetMapper::class.java), null) as LimitResetMapper,
                    limitResetUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(LimitResetUseCase::class.java), null) as LimitResetUseCase,
                    gemsRewardDependencies = scope.get(null, Reflection.getOrCreateKotlinClass(GemsRewardDependencies::class.java), null) as GemsRewardDependencies,
                    systemCardTracker = scope.get(null, Reflection.getOrCreateKotlinClass(SystemCardTracker::class.java), null) as SystemCardTracker,
                    statsMapper = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder8::class.java), null) as StatsRepositoryHolder8,
                    gemsPollDelayProvider = scope.get(null, Reflection.getOrCreateKotlinClass(GemsPollDelayProvider::class.java), null) as GemsPollDelayProvider,
                    emotionalFramingUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder7::class.java), null) as StatsRepositoryHolder7,
                    voicePlayTracker = scope.get(null, Reflection.getOrCreateKotlinClass(VoicePlayTracker::class.java), null) as VoicePlayTracker,
                    tinderUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(app.tinder.domain.ProfileLoader::class.java), null) as app.tinder.domain.ProfileLoader,
                    gfButtonStats = scope.get(null, Reflection.getOrCreateKotlinClass(GfButtonStats::class.java), null) as GfButtonStats,
                    subscriptionFlowProvider = scope.get(null, Reflection.getOrCreateKotlinClass(SubscriptionFlowProvider::class.java), null) as SubscriptionFlowProvider,
                    moderationUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(ModerationUseCase::class.java), null) as ModerationUseCase,
                    errorHandler = scope.get(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler,
                    playerFactoryConfig = scope.get(null, Reflection.getOrCreateKotlinClass(PlayerFactoryConfig::class.java), null) as PlayerFactoryConfig
                )
            }
            // swipeId accepts any Number and converts it, so an Int 42 or a Long 42L both become
            // 42L, while a String fails the cast. parameters[3] is cast to List<String> without
            // checking elements, because generic types are erased; a list holding other types
            // passes here and fails only when an element is read as a String. All four positional
            // values must be present.
            26 -> {
                TinderMatchViewModel(
                    swipeId = (parameters[0] as Number).toLong(),
                    userAvatar = parameters[1] as String,
                    chatbotName = parameters[2] as String,
                    suggestedFriendToldThat = parameters[3] as List<String>,
                    screenNavigator = scope.get(null, Reflection.getOrCreateKotlinClass(ScreenNavigator::class.java), null) as ScreenNavigator,
                    statsMapper = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder6::class.java), null) as StatsRepositoryHolder6,
                    chatbotCreationTracker = scope.get(null, Reflection.getOrCreateKotlinClass(StatsRepositoryHolder5::class.java), null) as StatsRepositoryHolder5,
                    errorHandler = scope.get(null, Reflection.getOrCreateKotlinClass(ErrorHandler::class.java), null) as ErrorHandler,
                    playerFactoryConfig = scope.get(null, Reflection.getOrCreateKotlinClass(PlayerFactoryConfig::class.java), null) as PlayerFactoryConfig
                )
            }
            // SessionStore takes no dependencies; cases 14 and 25 request the SessionStore type.
            27 -> SessionStore()
            // Uses the same PERSISTENT-qualified StorageFactory as case 22, but for one long entry
            // with 0L as the third create argument; cases 17 and 18 request LimitResetStorage.
            28 -> {
                LimitResetStorage(
                    limitResetTimeStorage = (scope.get(StorageType.PERSISTENT.toDisplayType(), Reflection.getOrCreateKotlinClass(StorageFactory::class.java), null) as StorageFactory).create(java.lang.Long.TYPE, "tinder_limit_reset_storage", 0L)
                )
            }
            else -> VoicePlayTracker(scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null) as AnalyticsTracker)
        }
    }

    /**
     * Each field pairs arity 2 with a distinct caseIndex from 0 to 29. The built type is set by
     * the when branch for that index, not by the field name.
     */
    companion object {
        /**
         * Builds StatsRepositoryHolder3 through case 0.
         */
        @JvmField val statsDefinition = ServiceDefinitions(2, 0)
        /**
         * Builds StatsRepositoryHolder7 through case 1.
         */
        @JvmField val matchDefinition = ServiceDefinitions(2, 1)
        /**
         * Builds StatsRepositoryHolder5 through case 2.
         */
        @JvmField val profileDefinition = ServiceDefinitions(2, 2)
        /**
         * Builds the app.onboarding11 StatsRepositoryHolder6 through case 3.
         */
        @JvmField val likesDefinition = ServiceDefinitions(2, 3)
        /**
         * Builds StatsRepositoryHolder4 through case 4.
         */
        @JvmField val blockedDefinition = ServiceDefinitions(2, 4)
        /**
         * Builds SwipeStateReducer through case 5.
         */
        @JvmField val swipeStateDefinition = ServiceDefinitions(2, 5)
        /**
         * Builds SwipeAnalyticsMapper through case 6.
         */
        @JvmField val swipeAnalyticsDefinition = ServiceDefinitions(2, 6)
        /**
         * Builds SwipeRepositoryUser through case 7.
         */
        @JvmField val remoteDataDefinition = ServiceDefinitions(2, 7)
        /**
         * Builds GreetingRepositoryUser through case 8.
         */
        @JvmField val localDataDefinition = ServiceDefinitions(2, 8)
        /**
         * Builds TinderInteractor through case 9.
         */
        @JvmField val tinderInteractorDefinition = ServiceDefinitions(2, 9)
        /**
         * Builds OnboardingPageLoader through case 10.
         */
        @JvmField val swipeLimitDefinition = ServiceDefinitions(2, 10)
        /**
         * Builds GreetingDependencies through case 11.
         */
        @JvmField val swipeRepositoryDefinition = ServiceDefinitions(2, 11)
        /**
         * Builds OnboardingRepositoryHolder through case 12.
         */
        @JvmField val userMapperDefinition = ServiceDefinitions(2, 12)
        /**
         * Builds StatsRepositoryHolder2 through case 13.
         */
        @JvmField val statsMapperDefinition = ServiceDefinitions(2, 13)
        /**
         * Builds SuggestedFriendsRefresher through case 14.
         */
        @JvmField val swipeUseCaseDefinition = ServiceDefinitions(2, 14)
        /**
         * Builds app.tinder.domain.ProfileLoader through case 15.
         */
        @JvmField val swipeRepositoryImplDefinition = ServiceDefinitions(2, 15)
        /**
         * Builds NavEntryFactory through case 16.
         */
        @JvmField val tinderNotifierDefinition = ServiceDefinitions(2, 16)
        /**
         * Builds LimitResetMapper through case 17.
         */
        @JvmField val limitResetMapperDefinition = ServiceDefinitions(2, 17)
        /**
         * Builds LimitResetUseCase through case 18.
         */
        @JvmField val limitResetUseCaseDefinition = ServiceDefinitions(2, 18)
        /**
         * Builds StatsMapper through case 19.
         */
        @JvmField val statsCacheDefinition = ServiceDefinitions(2, 19)
        /**
         * Builds TinderTracker through case 20.
         */
        @JvmField val tinderTrackerDefinition = ServiceDefinitions(2, 20)
        /**
         * Builds SuggestedUserSwipeHandler through case 21.
         */
        @JvmField val tinderDataDefinition = ServiceDefinitions(2, 21)
        /**
         * Builds SwipeLimiter through case 22.
         */
        @JvmField val tinderCacheDefinition = ServiceDefinitions(2, 22)
        /**
         * Builds InterestsViewModel through case 23 and needs one runtime parameter.
         */
        @JvmField val swipeCardViewModelDefinition = ServiceDefinitions(2, 23)
        /**
         * Builds TinderFilterViewModel through case 24.
         */
        @JvmField val tinderFilterViewModelDefinition = ServiceDefinitions(2, 24)
        /**
         * Builds TinderFeedViewModel through case 25.
         */
        @JvmField val profileViewModelDefinition = ServiceDefinitions(2, 25)
        /**
         * Builds TinderMatchViewModel through case 26 and needs four runtime parameters.
         */
        @JvmField val swipeHistoryViewModelDefinition = ServiceDefinitions(2, 26)
        /**
         * Builds SessionStore through case 27.
         */
        @JvmField val sessionStoreDefinition = ServiceDefinitions(2, 27)
        /**
         * Builds LimitResetStorage through case 28.
         */
        @JvmField val limitResetStoreDefinition = ServiceDefinitions(2, 28)
        /**
         * Index 29 has no explicit branch, so this builds VoicePlayTracker through the else
         * branch.
         */
        @JvmField val statsDataSourceDefinition = ServiceDefinitions(2, 29)
    }
}
