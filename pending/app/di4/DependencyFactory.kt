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

// Koin factory definitions; the index selects which dependency is built.
class DependencyFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Each call builds a new object and caches nothing, so any single-instance behavior must come
     * from the Koin definition that uses this factory. The result is typed Any. A definition
     * paired with the wrong index fails only when the object is cast where it is used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Branch numbers must match the indexes in the companion object. Renumbering a branch
        // changes what the matching named factory builds, so both must change together.
        return when (index) {
            0 -> {
                // Koin's scope.get throws when no definition for the requested type is registered,
                // so every type resolved in a branch must be available in scope.
                val remoteConfigRepository: RemoteConfigRepository = scope.get()
                RemoteConfigFetcher(
                    remoteConfigRepository = remoteConfigRepository
                )
            }

            1 -> {
                val blockedProfilesRepository: BlockedProfilesRepository = scope.get()
                val profileEditor: ProfileEditor = scope.get()
                val statsRepository: AnalyticsTracker = scope.get()
                ReportUserInteractor(
                    blockedProfilesRepository = blockedProfilesRepository,
                    profileEditor = profileEditor,
                    statsRepository = statsRepository
                )
            }

            2 -> {
                val blockedProfilesRepository: BlockedProfilesRepository = scope.get()
                val statsRepository: AnalyticsTracker = scope.get()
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
                ChatProfileSync(
                    chatsRepository = chatsRepository,
                    profileRepository = profileEditor
                )
            }

            6 -> {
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
                StatsViewModel2(
                    statsRepository = statsRepository,
                    sessionRepository = sessionRepository
                )
            }

            11 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                val onboardingRepository: OnboardingRepository = scope.get()
                val eventsRepository: AuthServiceHolder = scope.get()
                OnboardingFinisher(
                    statsRepository = statsRepository,
                    onboardingRepository = onboardingRepository,
                    repository = eventsRepository
                )
            }

            12 -> {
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
                ChatsHolder(chatsRepository = chatsRepository)
            }

            28 -> {
                val statsRepository: AnalyticsTracker = scope.get()
                val sendChatClickedStatsInteractor: ChatClickTracker = scope.get()
                ChatClickStatsViewModel()
            }

            else -> {
                // This branch is reached by index 29 and by any number outside 0..28, including
                // negatives. A mistyped index therefore builds a MatchStatsViewModel instead of
                // failing.
                val statsRepository: AnalyticsTracker = scope.get()
                MatchStatsViewModel()
            }
        }
    }

    /**
     * These are shared instances, one per index. An instance holds only its index, so one object
     * can back several definitions. The names do not always match the type built: settingsFactory
     * yields a RemoteConfigFetcher.
     */
    companion object {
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
        /**
         * No branch uses 29, so this value is served by the else branch. Adding a branch numbered
         * 29 would change what matchStatsFactory builds.
         */
        val matchStatsFactory = DependencyFactory(29)
    }
}
