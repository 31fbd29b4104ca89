/*
 * Builds dependency-injection instances for Koin: each ModuleFactories object is a two-argument
 * function from Scope and ParametersHolder to Any, and its factoryId picks one branch of invoke.
 * That branch resolves the constructor arguments from the scope with get and returns the new
 * object. The companion holds one shared instance per id from 0 to 29, so a module definition
 * passes a field instead of writing its own lambda. No branch reads the ParametersHolder, so none
 * of these definitions take call-site parameters.
 */
package app.di4

import app.config.FeatureFlagChecker
import app.di.AnalyticsTracker
import app.di.BlockedProfilesRepository
import app.di.BotRepository
import app.di.ChatRepository
import app.di.DynamicLinkFactory
import app.di.ProfileRepository
import app.di.RecommendationRepository
import app.di.UserEventChecker
import app.profile.SessionIdProvider
import app.profile.share.BillingInfoDeps
import app.profile.share.DefaultPresenter
import app.profile.share.GemsInfoDeps
import app.profile.share.GenerateProfileLinkInteractor
import app.profile.share.ModerationGateway
import app.profile.share.ProfileActionRunner
import app.profile.share.ProfileEditor
import app.profile.share.ProfileReader
import app.profile.share.ProfileShareInteractor
import app.profile.share.ProfileStreamProvider
import app.profile.share.ProfileWriter
import app.profile.share.ProfilesRepositoryHolder
import app.profile.share.ProfilesRepositoryWrapper
import app.profile.share.RectangleShapeFactory
import app.profile.share.SaveUserProfileUseCase
import app.profile.share.UnblockUserUseCase
import app.resources.StringManager
import app.startup.AppCoroutineScope
import app.tinder.domain.ProfileLoader
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// factoryId selects which definition invoke builds
class ModuleFactories(arity: Int, @JvmField val factoryId: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call resolves the arguments anew, left to right, so a missing binding makes its get
     * throw before the constructor runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Ids are matched exactly; 29, used by defaultFactory, and any other unlisted value,
        // negative ones included, fall through to else.
        return when (factoryId) {
            0 -> DefaultStatsPresenter(scope.get<UserEventChecker>(),
                    scope.get<AnalyticsTracker>())

            1 -> StatsPresenter(scope.get<AnalyticsTracker>())

            2 -> SwipePresenter(scope.get<AnalyticsTracker>())

            3 -> MatchPresenter(scope.get<AnalyticsTracker>())

            4 -> ChatPresenter(scope.get<AnalyticsTracker>())

            5 -> SettingsPresenter(scope.get<AnalyticsTracker>())

            6 -> BoostPresenter(scope.get<AnalyticsTracker>())

            7 -> {
                // resolved but not passed to the constructor
                scope.get<AnalyticsTracker>()
                // The name is qualified because the unqualified ProfileRepository resolves to the
                // imported app.di type, as explicit imports take precedence over same-package
                // declarations; here the app.di4 class is built with no arguments.
                app.di4.ProfileRepository()
            }

            8 -> ProfilePresenter(scope.get<AnalyticsTracker>())

            9 -> ProfileEditPresenter(scope.get<AnalyticsTracker>())

            10 -> LikesPresenter(scope.get<ChatRepository>())

            // Every unqualified ProfileRepository from here down is app.di.ProfileRepository from
            // the import, so these branches all share whatever binding the scope holds for that
            // type.
            11 -> ProfileEditor(scope.get<ProfileRepository>())

            12 -> ProfileActionRunner(scope.get<ProfileRepository>())

            13 -> ProfileStreamProvider(scope.get<ProfileRepository>())

            // The explicit type arguments must line up with the constructor's parameters by
            // position; all three bindings must exist in the scope.
            14 -> SaveUserProfileUseCase(scope.get<ProfileRepository>(),
                    scope.get<SessionState>(),
                    scope.get<ConfigState>())

            // Ids 15 and 16 resolve the same three types in the same order for different holders.
            15 -> BillingInfoDeps(scope.get<AppCoroutineScope>(),
                    scope.get<ProfileRepository>(),
                    scope.get<FeatureState>())

            16 -> GemsInfoDeps(scope.get<AppCoroutineScope>(),
                    scope.get<ProfileRepository>(),
                    scope.get<FeatureState>())

            17 -> ProfilesRepositoryHolder(scope.get<ProfileRepository>())

            18 -> ProfileReader(scope.get<ProfileRepository>())

            19 -> {
                // The lookup still runs, so a missing binding fails here even though the value is
                // dropped and the factory is built from a constant.
                scope.get<ProfileRepository>()
                RectangleShapeFactory(0)
            }

            20 -> ModerationGateway(scope.get<BlockedProfilesRepository>())

            21 -> SafetyPresenter(scope.get<ChatRepository>())

            22 -> UnblockUserUseCase(scope.get<BlockedProfilesRepository>(),
                    scope.get<LinksSource>())

            23 -> {
                scope.get<ProfileLoader>()
                FilterPresenter()
            }

            24 -> {
                scope.get<RecommendationRepository>()
                TinderPresenter()
            }

            25 -> ProfileWriter(scope.get<ProfileRepository>())

            26 -> ProfilesRepositoryWrapper(scope.get<ProfileRepository>())

            27 -> ProfileShareInteractor(scope.get<AnalyticsTracker>(),
                    scope.get<ProfileRepository>(),
                    scope.get<BotRepository>())

            // Six bindings are needed; if any one is unbound, this id cannot build.
            28 -> GenerateProfileLinkInteractor(scope.get<DynamicLinkFactory>(),
                    scope.get<ProfileRepository>(),
                    scope.get<SessionIdProvider>(),
                    scope.get<ShareState>(),
                    scope.get<FeatureFlagChecker>(),
                    scope.get<StringManager>())

            else -> {
                // Three bindings are resolved and discarded before DefaultPresenter is built with
                // no arguments, so the fallback still fails if any of them is unbound.
                scope.get<DynamicLinkFactory>()
                scope.get<FeatureFlagChecker>()
                scope.get<SessionIdProvider>()
                DefaultPresenter()
            }
        }
    }

    /**
     * Every instance uses arity 2, matching the two invoke parameters, and ids run without gaps
     * from 0 to 29; invoke reads only factoryId and its arguments, so one instance can serve
     * several definitions.
     */
    companion object {
        /**
         * The id decides what gets built, not the field name: profileFactory, id 0, builds
         * DefaultStatsPresenter.
         */
        @kotlin.jvm.JvmField
        val profileFactory: ModuleFactories = ModuleFactories(2, 0)

        @kotlin.jvm.JvmField
        val filterFactory: ModuleFactories = ModuleFactories(2, 1)

        @kotlin.jvm.JvmField
        val matchFactory: ModuleFactories = ModuleFactories(2, 2)

        @kotlin.jvm.JvmField
        val chatFactory: ModuleFactories = ModuleFactories(2, 3)

        @kotlin.jvm.JvmField
        val swipeFactory: ModuleFactories = ModuleFactories(2, 4)

        @kotlin.jvm.JvmField
        val settingsFactory: ModuleFactories = ModuleFactories(2, 5)

        @kotlin.jvm.JvmField
        val boostFactory: ModuleFactories = ModuleFactories(2, 6)

        @kotlin.jvm.JvmField
        val statsFactory: ModuleFactories = ModuleFactories(2, 7)

        @kotlin.jvm.JvmField
        val profileEditFactory: ModuleFactories = ModuleFactories(2, 8)

        @kotlin.jvm.JvmField
        val likesFactory: ModuleFactories = ModuleFactories(2, 9)

        @kotlin.jvm.JvmField
        val superLikeFactory: ModuleFactories = ModuleFactories(2, 10)

        @kotlin.jvm.JvmField
        val photoFactory: ModuleFactories = ModuleFactories(2, 11)

        @kotlin.jvm.JvmField
        val interestsFactory: ModuleFactories = ModuleFactories(2, 12)

        @kotlin.jvm.JvmField
        val educationFactory: ModuleFactories = ModuleFactories(2, 13)

        @kotlin.jvm.JvmField
        val discoveryFactory: ModuleFactories = ModuleFactories(2, 14)

        @kotlin.jvm.JvmField
        val locationFactory: ModuleFactories = ModuleFactories(2, 15)

        @kotlin.jvm.JvmField
        val notificationFactory: ModuleFactories = ModuleFactories(2, 16)

        @kotlin.jvm.JvmField
        val experimentsFactory: ModuleFactories = ModuleFactories(2, 17)

        @kotlin.jvm.JvmField
        val paywallFactory: ModuleFactories = ModuleFactories(2, 18)

        @kotlin.jvm.JvmField
        val profilesFactory: ModuleFactories = ModuleFactories(2, 19)

        @kotlin.jvm.JvmField
        val verificationFactory: ModuleFactories = ModuleFactories(2, 20)

        @kotlin.jvm.JvmField
        val safetyFactory: ModuleFactories = ModuleFactories(2, 21)

        @kotlin.jvm.JvmField
        val linksFactory: ModuleFactories = ModuleFactories(2, 22)

        @kotlin.jvm.JvmField
        val tinderFilterFactory: ModuleFactories = ModuleFactories(2, 23)

        @kotlin.jvm.JvmField
        val tinderFactory: ModuleFactories = ModuleFactories(2, 24)

        @kotlin.jvm.JvmField
        val onboardingFactory: ModuleFactories = ModuleFactories(2, 25)

        @kotlin.jvm.JvmField
        val shareFactory: ModuleFactories = ModuleFactories(2, 26)

        @kotlin.jvm.JvmField
        val moderationFactory: ModuleFactories = ModuleFactories(2, 27)

        @kotlin.jvm.JvmField
        val feedbackFactory: ModuleFactories = ModuleFactories(2, 28)

        /**
         * Id 29 has no branch of its own, so it always takes else and builds DefaultPresenter.
         */
        @kotlin.jvm.JvmField
        val defaultFactory: ModuleFactories = ModuleFactories(2, 29)
    }
}
