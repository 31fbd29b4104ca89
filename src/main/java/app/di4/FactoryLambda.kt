package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.AuthRepository
//PENDING import app.apps.AppsManager
//PENDING import app.certs.BottomBarLogTag
//PENDING import app.certs.CertPathVerifier
//PENDING import app.certs.CertStore
//PENDING import app.certs.CertValidator
import app.config.FeatureFlagChecker
import app.core.config.RemoteApiWrapper
import app.core.config.RemoteConfigRepository
import app.di.AnalyticsTracker
import app.di.BlockedProfilesRepository
import app.di.ChatRepository
import app.di.DynamicLinkFactory
import app.di.InviteCreator
import app.di.OnboardingRepository
import app.di.ProfileRepository
import app.di.SubscriptionManager
import app.events.EventSource
import app.profile.SessionIdProvider
import app.profile.share.ApplyOnboardingSettings
import app.profile.share.ProfileEditor
import app.profile.share.SetProfileNameUseCase
import app.profile.share.SetProfileTitleUseCase
import app.profile.share.UpdateProfileGender
import app.startup.AppCoroutineScope
import app.subscription.ActiveSubscriptionFinder
import app.subscription.GetBillingTypeInteractor
//PENDING import continuation.ContinuationRunner
import app.strings.StringManager
import kotlin.jvm.internal.Lambda

// Koin factory definitions, one per id; some only resolve a dependency that the built object does not keep.
class FactoryLambda(
    arity: Int,
    @JvmField val factoryId: Int
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    /**
     * Every instance has arity 2 and shares one invoke. Only factoryId picks what gets built, so a
     * field's name does not tell what it returns.
     */
    companion object {
        @JvmField val statsFactory = FactoryLambda(2, 0)
        @JvmField val statsAndProfilesFactory = FactoryLambda(2, 1)
        @JvmField val statsBasicFactory = FactoryLambda(2, 2)
        @JvmField val statsIntroFactory = FactoryLambda(2, 3)
        @JvmField val profileEditFactory = FactoryLambda(2, 4)
        @JvmField val profileLiteFactory = FactoryLambda(2, 5)
        @JvmField val statsSummaryFactory = FactoryLambda(2, 6)
        @JvmField val sessionFactory = FactoryLambda(2, 7)
        @JvmField val appsFactory = FactoryLambda(2, 8)
        @JvmField val profileFilterFactory = FactoryLambda(2, 9)
        @JvmField val profileSortFactory = FactoryLambda(2, 10)
        @JvmField val profileMatchFactory = FactoryLambda(2, 11)
        @JvmField val profileDetailFactory = FactoryLambda(2, 12)
        @JvmField val dashboardFactory = FactoryLambda(2, 13)
        @JvmField val splashFactory = FactoryLambda(2, 14)
        @JvmField val chatFactory = FactoryLambda(2, 15)
        @JvmField val welcomeFactory = FactoryLambda(2, 16)
        @JvmField val connectionFactory = FactoryLambda(2, 17)
        @JvmField val permissionsFactory = FactoryLambda(2, 18)
        @JvmField val appsListFactory = FactoryLambda(2, 19)
        @JvmField val chatsFactory = FactoryLambda(2, 20)
        @JvmField val statsDetailFactory = FactoryLambda(2, 21)
        @JvmField val statsHistoryFactory = FactoryLambda(2, 22)
        @JvmField val statsChartFactory = FactoryLambda(2, 23)
        @JvmField val profileStatsHolderFactory = FactoryLambda(2, 24)
        @JvmField val statsCompareFactory = FactoryLambda(2, 25)
        @JvmField val statsExportFactory = FactoryLambda(2, 26)
        @JvmField val statsFilterFactory = FactoryLambda(2, 27)
        @JvmField val profilePhotoFactory = FactoryLambda(2, 28)
        /**
         * Id 29 has no branch of its own and falls through to else, which builds CacheLauncher.
         */
        @JvmField val fallbackFactory = FactoryLambda(2, 29)
    }

    /**
     * params is never read, so any parameters passed when resolving are ignored. Each s.get throws
     * if Koin has no definition for the requested type.
     */
    override fun invoke(s: Scope, params: ParametersHolder): Any {
        // Ids 0 to 28 have their own branches. Every other id, including negative ones, reaches
        // else.
        return when (factoryId) {
            // The result of get is discarded, but resolution still runs. This definition fails
            // when AnalyticsTracker is not registered, and otherwise creates it if needed.
            // Branches 3, 6, 7, 18, 20 and 21 do the same with their own types.
//PENDING             0 -> { s.get<AnalyticsTracker>(); CertPathVerifier() }
            1 -> { val analytics: AnalyticsTracker = s.get(); val profile: ProfileRepository = s.get(); val auth: AuthRepository = s.get(); DeeplinkAnalyticsTracker(analytics, profile, auth) }
            2 -> { val analytics: AnalyticsTracker = s.get(); StatsRepositoryHolder5(analytics) }
//PENDING             3 -> { s.get<AnalyticsTracker>(); CertValidator() }
            // All six dependencies are resolved before the constructor runs, in argument order. A
            // missing one stops creation before ShareLinkInteractor exists.
            4 -> { val invite: InviteCreator = s.get(); val dynamicLink: DynamicLinkFactory = s.get(); val profile: ProfileRepository = s.get(); val strings: StringManager = s.get(); val flags: FeatureFlagChecker = s.get(); val sessions: SessionIdProvider = s.get(); ShareLinkInteractor(invite, dynamicLink, profile, strings, flags, sessions) }
            5 -> { val profile: ProfileRepository = s.get(); SessionIdProvider(profile) }
//PENDING             6 -> { s.get<AnalyticsTracker>(); CertStore() }
//PENDING             7 -> { s.get<AnalyticsTracker>(); StatsSyncHelper() }
            8 -> { val subs: SubscriptionManager = s.get(); val billing: GetBillingTypeInteractor = s.get(); ActiveSubscriptionFinder(subs, billing) }
            9 -> { val profile: ProfileRepository = s.get(); SetProfileNameUseCase(profile) }
            10 -> { val profile: ProfileRepository = s.get(); UpdateProfileGender(profile) }
            11 -> { val onboarding: OnboardingRepository = s.get(); val profile: ProfileRepository = s.get(); ApplyOnboardingSettings(onboarding, profile) }
            12 -> { val profile: ProfileRepository = s.get(); SetProfileTitleUseCase(profile) }
            // Both repositories are resolved and then dropped. MediaCodecProvider is built with no
            // arguments.
//PENDING             13 -> { val profile: ProfileRepository = s.get(); val analytics: AnalyticsTracker = s.get(); MediaCodecProvider() }
            14 -> { val events: EventSource = s.get(); LoggerHolder(events) }
            15 -> { val profile: ProfileRepository = s.get(); val auth: AuthRepository = s.get(); val blocked: BlockedProfilesRepository = s.get(); ProfileLoader(profile, auth, blocked) }
            16 -> { val editor: ProfileEditor = s.get(); AgeLimitChecker(editor) }
            // AuthHolder is resolved from the scope like the others and passed fourth.
//PENDING             17 -> { val scope: AppCoroutineScope = s.get(); val configRepo: RemoteConfigRepository = s.get(); val remoteApi: RemoteApiWrapper = s.get(); val auth: AuthHolder = s.get(); ContinuationRunner(scope, configRepo, remoteApi, auth) }
//PENDING             18 -> { s.get<AppsManager>(); AppsSource() }
            19 -> { val editor: ProfileEditor = s.get(); GetBillingTypeInteractor(editor) }
//PENDING             20 -> { s.get<ChatRepository>(); ChatsProvider() }
//PENDING             21 -> { s.get<AnalyticsTracker>(); BottomBarLogTag() }
            22 -> { val analytics: AnalyticsTracker = s.get(); ChatStatsInteractor(analytics) }
            23 -> { val analytics: AnalyticsTracker = s.get(); StatsRepositoryRef(analytics) }
            24 -> { val analytics: AnalyticsTracker = s.get(); ProfileStatsHolder(analytics) }
            25 -> { val analytics: AnalyticsTracker = s.get(); StatsRepositoryHolder4(analytics) }
            26 -> { val analytics: AnalyticsTracker = s.get(); BlockUserTracker(analytics) }
            27 -> { val analytics: AnalyticsTracker = s.get(); ProfileStatsTracker(analytics) }
            28 -> { val profile: ProfileRepository = s.get(); NicknameChecker(profile) }
            else -> { val profiles: ProfilesUseCase = s.get(); val scope: AppCoroutineScope = s.get(); CacheLauncher(profiles, scope) }
        }
    }
}
