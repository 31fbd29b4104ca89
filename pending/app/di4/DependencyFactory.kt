/*
 * Turns an integer index into one object for Koin: invoke resolves collaborators from the Scope it
 * is given with scope.get and passes them into the branch's constructor call, returning the result
 * as Any. Indices 0 to 28 and 30 to 59 each have their own branch, and every other value, 29
 * included, falls to the else branch. The companion object holds one shared DependencyFactory per
 * index, each usable wherever a (Scope, ParametersHolder) -> Any definition is expected. Nothing
 * is cached here: every invoke makes the branch's call again, and the index is fixed at
 * construction.
 */
package app.di4

import android.content.Context
import app.analytics2.ChatClickTracker
import app.auth.AuthRepository
import app.core.config.ConfigDataSource
import app.core.config.RemoteConfigRepository
import app.di.AnalyticsTracker
import app.di.AuthServiceHolder
import app.di.BlockedProfilesRepository
import app.di.ChatDataSource
import app.di.ChatRepository
import app.di.OnboardingRepository
import app.di.ProfileRepository
import app.di.SessionTracker
import app.network.NetworkStateRepository
import app.network2.NetworkStateHolder
import app.certs.ChatClickStatsViewModel
import app.certs.InteractionStatsLogger
import app.certs.MatchStatsViewModel
import app.certs.PaywallStatsViewModel
import app.certs.StatsViewModel
import app.profile.share.ProfileEditor
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.activity.ActivityHolder
import app.activity.ActivityLoader
import app.activity.ActivityRefresher
import app.analytics2.DefaultTypefaceProvider
import app.analytics2.FriendStats
import app.analytics2.GroupStats
import app.analytics2.ProfileStats
import app.analytics2.PurchaseStats
import app.analytics2.SettingsStats
import app.analytics2.ThrowingHandler
import app.analytics2.WeightedTypefaceResolver
import app.di.BotRepository
import app.di.ChannelPair
import app.di.HomeRepository
import app.events.EventSource
import app.stats6.StatsHolderA
import app.stats6.StatsHolderB
import app.stats6.StatsHolderC

// Koin factory definitions; the index selects which dependency is built.
class DependencyFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Koin calls this with the scope doing the resolving. Each scope.get takes its type from the
     * declared variable type or the explicit type argument, and throws if the scope holds no
     * definition for that type. One missing binding therefore fails the whole branch before the
     * constructor runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The result type is Any, so nothing at compile time ties an index to the type its
        // definition is registered under; pairing the right index with the right definition is up
        // to the caller.
        return when (index) {
            0 -> {
                // The annotated local type is what lets scope.get infer RemoteConfigRepository;
                // without it the call has no type to resolve and would not compile.
                val remoteConfigRepository: RemoteConfigRepository = scope.get()
                RemoteConfigFetcher(
                    remoteConfigRepository = remoteConfigRepository
                )
            }

            1 -> {
                val blockedProfilesRepository: BlockedProfilesRepository = scope.get()
                val profileEditor: ProfileEditor = scope.get()
                val statsRepository: AnalyticsTracker = scope.get()
                // Named arguments bind by parameter name, so the three values reach the right
                // parameters whatever order the gets run in; the gets themselves run top to
                // bottom.
                ReportUserInteractor(
                    blockedProfilesRepository = blockedProfilesRepository,
                    profileEditor = profileEditor,
                    statsRepository = statsRepository
                )
            }

            2 -> {
                val blockedProfilesRepository: BlockedProfilesRepository = scope.get()
                val statsRepository: AnalyticsTracker = scope.get()
                // Index 2 shares BlockedProfilesRepository and AnalyticsTracker with index 1 but
                // takes no ProfileEditor; both resolve the same definitions, so a single-scoped
                // binding gives both the same instance.
                ModerationInteractor(
                    blockedProfilesRepository = blockedProfilesRepository,
                    statsRepository = statsRepository
                )
            }

            3 -> {
                val eventsRepository: AuthServiceHolder = scope.get()
                StyleOptions()
            }

            4 -> {
                val eventsRepository: AuthServiceHolder = scope.get()
                GemsViewModel()
            }

            5 -> {
                val chatsRepository: ChatRepository = scope.get()
                val profileEditor: ProfileEditor = scope.get()
                // ProfileEditor, not ProfileRepository, is what fills the profileRepository
                // parameter here; index 7 is the branch that resolves a ProfileRepository.
                ChatProfileSync(
                    chatsRepository = chatsRepository,
                    profileRepository = profileEditor
                )
            }

            6 -> {
                // ChatDataSource is a different type from the ChatRepository resolved by indices 5
                // and 27, so it needs its own definition in the scope.
                val chatsRepository: ChatDataSource = scope.get()
                MoodsRepositoryHolder(
                    chatsRepository = chatsRepository
                )
            }

            7 -> {
                val repository: ProfileRepository = scope.get()
                ProfilesDependencies(
                    profileRepository = repository
                )
            }

            8 -> {
                // Indices 8, 9 and 10 all resolve SessionTracker, so if that definition is a
                // single they all wrap one shared tracker.
                val sessionTracker: SessionTracker = scope.get()
                SessionRepositoryHolder(sessionTracker = sessionTracker)
            }

            9 -> {
                val sessionTracker: SessionTracker = scope.get()
                SessionUseCase(sessionRepository = sessionTracker)
            }

            10 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                val sessionRepository: SessionTracker = scope.get()
                // The tracker and the session tracker go in by name, as statsRepository and
                // sessionRepository, so their order here does not matter.
                StatsViewModel2(
                    statsRepository = statsRepository,
                    sessionRepository = sessionRepository
                )
            }

            11 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                val onboardingRepository: OnboardingRepository = scope.get()
                val eventsRepository: AuthServiceHolder = scope.get()
                // Takes three different types, each from its own scope definition; any one of them
                // missing makes this branch throw before OnboardingFinisher is created.
                OnboardingFinisher(
                    statsRepository = statsRepository,
                    onboardingRepository = onboardingRepository,
                    repository = eventsRepository
                )
            }

            12 -> {
                // Indices 12, 13, 14 and 25 each wrap the same AnalyticsTracker type in a
                // different holder, so changing how the tracker is bound changes all four
                // together.
                val statsRepository: AnalyticsTracker = scope.get()
                OnBoardingStepTracker(statsRepository = statsRepository)
            }

            13 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                StatsRepositoryAccess(statsRepository = statsRepository)
            }

            14 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                StatsRepositoryWrapper2(statsRepository = statsRepository)
            }

            15 -> {
                val onboardingRepository: OnboardingRepository = scope.get()
                // The OnboardingRepository fills a parameter named statsRepository; index 17 wraps
                // the same type in OnBoardingHolder.
                OnboardingRepositoryHolder(statsRepository = onboardingRepository)
            }

            16 -> {
                val stateRepository: NetworkStateRepository = scope.get()
                NetworkStateHolder(stateRepository = stateRepository)
            }

            17 -> {
                val onboardingRepository: OnboardingRepository = scope.get()
                OnBoardingHolder(onboardingRepository = onboardingRepository)
            }

            18 -> {
                val sessionRepository: SessionTracker = scope.get()
                StripeUsageLookup()
            }

            19 -> {
                val context: Context = scope.get()
                val cacheDir: File = scope.get<Context>().cacheDir
                CacheViewModel()
            }

            20 -> {
                val configDataSource: ConfigDataSource = scope.get()
                val remoteConfigRepository: RemoteConfigRepository = scope.get()
                // Named arguments carry the RemoteConfigRepository into profileFeature and the
                // ConfigDataSource into feedbackRepository, the reverse of the order they were
                // resolved in.
                ExperimentSyncer(
                    profileFeature = remoteConfigRepository,
                    feedbackRepository = configDataSource
                )
            }

            21 -> {
                val authRepository: AuthRepository = scope.get()
                AuthViewModel()
            }

            22 -> {
                val authRepository: AuthRepository = scope.get()
                RequestExecutorProvider()
            }

            23 -> {
                val authRepository: AuthRepository = scope.get()
                AuthRepositoryHolder2(authRepository = authRepository)
            }

            24 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                StatsViewModel()
            }

            25 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                InteractionStatsLogger(statsRepository = statsRepository)
            }

            26 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                PaywallStatsViewModel()
            }

            27 -> {
                val chatsRepository: ChatRepository = scope.get()
                // Index 27 resolves the same ChatRepository type as index 5, not the
                // ChatDataSource of index 6.
                ChatsHolder(chatsRepository = chatsRepository)
            }

            28 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                val sendChatClickedStatsInteractor: ChatClickTracker = scope.get()
                ChatClickStatsViewModel()
            }

            // The second table, which an older copy of this class numbered 0 to 29.
            30 -> { val __owner1 = scope.get<ProfileRepository>()
              // Second-table branches pass arguments by position, so each constructor receives
              // values in the order its parameters are declared, not by name.
              FeedViewModel(__owner1)
            }
            31 -> { val __owner2 = scope.get<ChannelPair>()
              // Indices 31 and 53 both hand ChannelPair to an activity class, ActivityLoader here
              // and ActivityRefresher there.
              ActivityLoader(__owner2)
            }
            33 -> { val __owner4 = scope.get<BotRepository>()
              BotsLoader(__owner4)
            }
            // Branches match by value, so listing 32 after 33 changes nothing.
            32 -> { val __owner3 = scope.get<ImageBytesLoader>()
              val __owner6 = scope.get<ProfileRepository>()
              // The ImageBytesLoader fills the first parameter and the ProfileRepository the
              // second, so the arguments must stay in this order.
              AvatarUploadFlow(__owner3, __owner6)
            }
            34 -> { val __owner7 = scope.get<AnalyticsTracker>()
              ReportUserRequest()
            }
            35 -> { val __owner9 = scope.get<AnalyticsTracker>()
              ReportStats()
            }
            36 -> { val __owner11 = scope.get<AnalyticsTracker>()
              ChatClickTracker(__owner11)
            }
            37 -> { val __owner19 = scope.get<AnalyticsTracker>()
              DefaultTypefaceProvider()
            }
            38 -> { val __owner21 = scope.get<AnalyticsTracker>()
              WeightedTypefaceResolver()
            }
            39 -> { val __owner22 = scope.get<AnalyticsTracker>()
              ThrowingHandler()
            }
            40 -> { val __owner25 = scope.get<AnalyticsTracker>()
              ChatStatsHolder()
            }
            41 -> { val __owner27 = scope.get<AnalyticsTracker>()
              RefreshableState()
            }
            42 -> { val __owner28 = scope.get<ChannelPair>()
              ActivityHolder()
            }
            43 -> { val __owner29 = scope.get<AnalyticsTracker>()
              MarkNotificationAsOpenedRequest()
            }
            44 -> { val __owner31 = scope.get<EventSource>()
              val __owner32 = scope.get<AnalyticsTracker>()
              // EventSource comes first and AnalyticsTracker second, matching the positional
              // parameters of LoggingDependencies.
              LoggingDependencies(__owner31, __owner32)
            }
            45 -> { val __owner33 = scope.get<AnalyticsTracker>()
              StatsHolderB(__owner33)
            }
            46 -> { val __owner35 = scope.get<AnalyticsTracker>()
              StatsHolderC(__owner35)
            }
            47 -> { val __owner37 = scope.get<HomeRepository>()
              // Both 47 and 48 resolve HomeRepository, so a single binding for it is shared by
              // ChatPair and HomeRepositoryHolder2.
              ChatPair(__owner37)
            }
            48 -> { val __owner38 = scope.get<HomeRepository>()
              HomeRepositoryHolder2(__owner38)
            }
            49 -> { val __owner39 = scope.get<AnalyticsTracker>()
              // Indices 49 to 52 and 54 each pass the AnalyticsTracker into one stats class from
              // app.analytics2, and 45, 46 and 55 do the same for the app.stats6 holders.
              PurchaseStats(__owner39)
            }
            50 -> { val __owner41 = scope.get<AnalyticsTracker>()
              FriendStats(__owner41)
            }
            51 -> { val __owner43 = scope.get<AnalyticsTracker>()
              ProfileStats(__owner43)
            }
            52 -> { val __owner44 = scope.get<AnalyticsTracker>()
              SettingsStats(__owner44)
            }
            53 -> { val __owner45 = scope.get<ChannelPair>()
              ActivityRefresher(__owner45)
            }
            54 -> { val __owner47 = scope.get<AnalyticsTracker>()
              GroupStats(__owner47)
            }
            55 -> { val __owner50 = scope.get<AnalyticsTracker>()
              StatsHolderA(__owner50)
            }
            56 -> { val __owner52 = scope.get<ProfileRepository>()
              val __owner54 = scope.get<AnalyticsTracker>()
              // The ProfileRepository and then the AnalyticsTracker are passed by position;
              // indices 58 and 59 take a ProfileRepository alone.
              ProfilesHolder(__owner52, __owner54)
            }
            57 -> { val __owner53 = scope.get<ProfileRepository>()
              ProfilesSource()
            }
            58 -> { val __owner55 = scope.get<ProfileRepository>()
              ProfilesRepositoryHolder(__owner55)
            }
            59 -> { val __owner59 = scope.get<ProfileRepository>()
              SetInterestsUseCase(__owner59)
            }

            else -> {
                // This branch is reached by index 29 and by any number outside 0..59, including
                // negatives. A mistyped index therefore builds a MatchStatsViewModel instead of
                // failing.
                val statsRepository: AnalyticsTracker = scope.get()
                MatchStatsViewModel()
            }
        }
    }

    /**
     * Each instance is created once when the companion initialises and is then reused; since
     * invoke reads only index, one instance can back any number of definitions.
     */
    companion object {
        /**
         * The index alone decides what is built: settingsFactory (0) gives a RemoteConfigFetcher,
         * tinderFactory (12) an OnBoardingStepTracker and imageFactory (16) a NetworkStateHolder.
         */
        val settingsFactory = DependencyFactory(0)
        val chatListFactory = DependencyFactory(1)
        val chatRequestFactory = DependencyFactory(2)
        val eventsFactory = DependencyFactory(3)
        val gemsFactory = DependencyFactory(4)
        val dialogsFactory = DependencyFactory(5)
        val matchesFactory = DependencyFactory(6)
        val likesFactory = DependencyFactory(7)
        val sessionFactory = DependencyFactory(8)
        val sessionStartFactory = DependencyFactory(9)
        val statsFactory = DependencyFactory(10)
        val profileFactory = DependencyFactory(11)
        val tinderFactory = DependencyFactory(12)
        val botsFactory = DependencyFactory(13)
        val paywallFactory = DependencyFactory(14)
        val onboardingFactory = DependencyFactory(15)
        val imageFactory = DependencyFactory(16)
        val loginFactory = DependencyFactory(17)
        val logoutFactory = DependencyFactory(18)
        val cacheFactory = DependencyFactory(19)
        val feedbackFactory = DependencyFactory(20)
        val authFactory = DependencyFactory(21)
        val signupFactory = DependencyFactory(22)
        val userProfileFactory = DependencyFactory(23)
        val statsViewModelFactory = DependencyFactory(24)
        val chatStatsFactory = DependencyFactory(25)
        val paywallStatsFactory = DependencyFactory(26)
        val chatsFactory = DependencyFactory(27)
        val chatClickStatsFactory = DependencyFactory(28)
        val matchStatsFactory = DependencyFactory(29)

        // The second table's entries: factoryN builds what branch 30 + N builds.
        val factory0 = DependencyFactory(30)
        val factory1 = DependencyFactory(31)
        val factory2 = DependencyFactory(32)
        val factory3 = DependencyFactory(33)
        val factory4 = DependencyFactory(34)
        val factory5 = DependencyFactory(35)
        val factory6 = DependencyFactory(36)
        val factory7 = DependencyFactory(37)
        val factory8 = DependencyFactory(38)
        val factory9 = DependencyFactory(39)
        val factory10 = DependencyFactory(40)
        val factory11 = DependencyFactory(41)
        val factory12 = DependencyFactory(42)
        val factory13 = DependencyFactory(43)
        /**
         * For example, factory14 holds index 44 and so builds LoggingDependencies from an
         * EventSource and an AnalyticsTracker.
         */
        val factory14 = DependencyFactory(44)
        val factory15 = DependencyFactory(45)
        val factory16 = DependencyFactory(46)
        val factory17 = DependencyFactory(47)
        val factory18 = DependencyFactory(48)
        val factory19 = DependencyFactory(49)
        val factory20 = DependencyFactory(50)
        val factory21 = DependencyFactory(51)
        val factory22 = DependencyFactory(52)
        val factory23 = DependencyFactory(53)
        val factory24 = DependencyFactory(54)
        val factory25 = DependencyFactory(55)
        val factory26 = DependencyFactory(56)
        val factory27 = DependencyFactory(57)
        val factory28 = DependencyFactory(58)
        /**
         * factory29 holds 59, the highest index with its own branch; a factory30 at 60 would land
         * in else and build a MatchStatsViewModel.
         */
        val factory29 = DependencyFactory(59)
    }
}
