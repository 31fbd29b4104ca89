/*
 * Builds dependency objects for Koin from one class whose integer index picks which type to
 * construct. Each companion instance fixes its index, and invoke uses that index to choose a
 * branch. The branch resolves that type's dependencies from the given Scope by class and calls the
 * constructor. The ParametersHolder argument is never read, so every branch builds from scope
 * lookups alone. Any index without its own branch, including 29, builds InterestsUiState.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.AuthRepository
import app.analytics2.BotStatsTracker
import app.core.config.RemoteConfigRepository
import app.di.AnalyticsTracker
import app.di.BlockedProfilesRepository
import app.di.BotRepository
import app.di.ChatListRepository
import app.di.ChatRepository
import app.di.EntryStore
import app.di.FeedbackRepository
import app.di.GemsRepository
import app.di.GenerationDataCleaner
import app.di.KeyboardSizeState
import app.di.OnboardingRepository
import app.di.ProductLoader
import app.di.ProfileRepository
import app.di.RecommendationRepository
import app.di.UserDataRepository
import app.profile.share.GenerateProfileLinkInteractor
import app.profile.share.ProfileEditor
import app.profile.share.ProfileRepositoryHolder
import app.profile.share.ProfileShareInteractor
import app.profile.share.ProfileShareUseCase
import app.profile.share.ProfilesRepositoryWrapper
import app.profile.share.SaveAdditionalPreferencesUseCase
import app.startup.AppCoroutineScope

/**
 * Implements Koin's two-argument definition lambda shape, so one instance can be registered
 * wherever a definition function is expected; the index is fixed at construction and never
 * changes.
 */
class ViewModelFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField val factory0 = ViewModelFactory(0)
        @JvmField val factory1 = ViewModelFactory(1)
        @JvmField val factory2 = ViewModelFactory(2)
        @JvmField val factory3 = ViewModelFactory(3)
        @JvmField val factory4 = ViewModelFactory(4)
        @JvmField val factory5 = ViewModelFactory(5)
        @JvmField val factory6 = ViewModelFactory(6)
        @JvmField val factory7 = ViewModelFactory(7)
        @JvmField val factory8 = ViewModelFactory(8)
        @JvmField val factory9 = ViewModelFactory(9)
        @JvmField val factory10 = ViewModelFactory(10)
        @JvmField val factory11 = ViewModelFactory(11)
        @JvmField val factory12 = ViewModelFactory(12)
        @JvmField val factory13 = ViewModelFactory(13)
        @JvmField val factory14 = ViewModelFactory(14)
        @JvmField val factory15 = ViewModelFactory(15)
        @JvmField val factory16 = ViewModelFactory(16)
        @JvmField val factory17 = ViewModelFactory(17)
        @JvmField val factory18 = ViewModelFactory(18)
        @JvmField val factory19 = ViewModelFactory(19)
        @JvmField val factory20 = ViewModelFactory(20)
        @JvmField val factory21 = ViewModelFactory(21)
        @JvmField val factory22 = ViewModelFactory(22)
        @JvmField val factory23 = ViewModelFactory(23)
        @JvmField val factory24 = ViewModelFactory(24)
        @JvmField val factory25 = ViewModelFactory(25)
        @JvmField val factory26 = ViewModelFactory(26)
        @JvmField val factory27 = ViewModelFactory(27)
        @JvmField val factory28 = ViewModelFactory(28)
        @JvmField val factory29 = ViewModelFactory(29)
    }

    /**
     * Runs the lookups for a branch before its constructor, and each lookup can throw if the scope
     * cannot supply that type, so a failed lookup means no object is returned; the result is typed
     * Any, and callers must cast it themselves.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        0 -> ProfileShareUseCase(scope.get(null, ProfileShareInteractor::class, null), scope.get(null, ShareLinkProvider::class, null), scope.get(null, GenerateProfileLinkInteractor::class, null))
        // Kotlin evaluates constructor arguments left to right, so the lookup is hoisted into a
        // local here to run ahead of the ProfileRepository lookup even though it is the second
        // argument.
        1 -> {
            // the stats repository is resolved before the profile repository
            val statsRepository: AnalyticsTracker = scope.get(null, AnalyticsTracker::class, null)
            UserIdSyncer(scope.get(null, ProfileRepository::class, null), statsRepository)
        }
        2 -> BotStatsTracker(scope.get(null, AnalyticsTracker::class, null))
        // Resolves eleven dependencies in the order written, from AuthRepository to
        // UserDataRepository; if one lookup throws, the earlier ones have already run and
        // LogoutUseCase is not built.
        3 -> LogoutUseCase(scope.get(null, AuthRepository::class, null), scope.get(null, OnboardingRepository::class, null), scope.get(null, ChatListRepository::class, null), scope.get(null, BotRepository::class, null), scope.get(null, FeedbackRepository::class, null), scope.get(null, GemsRepository::class, null), scope.get(null, GenerationDataCleaner::class, null), scope.get(null, ProductLoader::class, null), scope.get(null, ProfileEditor::class, null), scope.get(null, ChatRepository::class, null), scope.get(null, UserDataRepository::class, null))
        4 -> IsSignedInInteractor(scope.get(null, AuthRepository::class, null))
        5 -> AuthHolder(scope.get(null, AuthRepository::class, null))
        6 -> AuthSessionRefresher(scope.get(null, AuthRepository::class, null))
        7 -> LastActivityFetcher(scope.get(null, OnboardingRepository::class, null))
        8 -> StatsRepositoryHolder(scope.get(null, AnalyticsTracker::class, null))
        // Gets the AppCoroutineScope from the container, not the Koin Scope passed in, so the
        // loader runs its work in that shared scope.
        9 -> OnboardingBotLoader(scope.get(null, AppCoroutineScope::class, null), scope.get(null, OnboardingRepository::class, null), scope.get(null, OnboardingBotSource::class, null), scope.get(null, AnalyticsTracker::class, null))
        10 -> CancelEmailEventSender(scope.get(null, ProfilesRepositoryWrapper::class, null), scope.get(null, AnalyticsTracker::class, null))
        11 -> SubscriptionCancelTracker(scope.get(null, AnalyticsTracker::class, null))
        12 -> StatsEventTracker(scope.get(null, AnalyticsTracker::class, null))
        13 -> ChatSettingsProvider(scope.get(null, ChatRepository::class, null))
        14 -> RemoteConfigReader(scope.get(null, RemoteConfigRepository::class, null))
        15 -> OnBoardingStatusHolder(scope.get(null, OnboardingRepository::class, null))
        // Takes ProfilePreferencesHolder from the scope, the same type that branch 19 constructs.
        16 -> SaveAdditionalPreferencesUseCase(scope.get(null, ProfileRepository::class, null), scope.get(null, ProfilePreferencesHolder::class, null))
        17 -> ProfileRepositoryHolder(scope.get(null, ProfileRepository::class, null))
        18 -> ProfilePreferenceSetter(scope.get(null, EntryStore::class, null))
        19 -> ProfilePreferencesHolder(scope.get(null, EntryStore::class, null))
        // The only branch that builds its object without asking the scope for any dependency.
        20 -> LocaleSupportChecker()
        21 -> ProfileModerationDependencies(scope.get(null, ProfileRepository::class, null), scope.get(null, BlockedProfilesRepository::class, null))
        22 -> KeyboardSizeInteractor(scope.get(null, KeyboardSizeState::class, null))
        23 -> KeyboardSizeRepositoryHolder(scope.get(null, KeyboardSizeState::class, null))
        24 -> ChatMetadataUpdater(scope.get(null, ChatRepository::class, null), scope.get(null, BotRepository::class, null))
        // The lookup still runs even though its result is discarded, so a failure to resolve
        // OnboardingRepository throws here and ChatErrorState is not built; removing it changes
        // that behaviour.
        25 -> {
            // resolved, but not passed on
            scope.get<OnboardingRepository>(null, OnboardingRepository::class, null)
            ChatErrorState()
        }
        26 -> OnBoardingUpdater(scope.get(null, OnboardingRepository::class, null))
        // Both discarded lookups run in order, OnboardingRepository first, and either can throw
        // before ParsingUtils is built.
        27 -> {
            // resolved, but not passed on
            scope.get<OnboardingRepository>(null, OnboardingRepository::class, null)
            scope.get<ProfileRepository>(null, ProfileRepository::class, null)
            ParsingUtils()
        }
        // Only indexes 0 to 28 have their own branch, so factory29 and any other index fall
        // through to InterestsUiState.
        28 -> {
            // resolved, but not passed on
            scope.get<OnboardingRepository>(null, OnboardingRepository::class, null)
            TimeoutAndCurveUtils()
        }
        else -> InterestsUiState(scope.get(null, RecommendationRepository::class, null))
    }
}
