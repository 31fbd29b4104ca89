/*
 * Supplies Koin definition functions. Each DefinitionLambda carries an index, and invoke switches
 * on it to build one object whose constructor arguments are fetched from the given Scope by type.
 * Most branches pass an AnalyticsTracker, while others pass a repository, a use case or Context
 * resources. The companion creates one shared instance per index. Each call to invoke constructs a
 * fresh object, with dependencies resolved by the scope at that moment.
 */
package app.di4

import android.content.Context
import app.config.ConfigDeps
//PENDING import app.config.ConfigProvider
import app.config.FeatureFlagChecker
import app.core.config.RemoteConfigRepository
//PENDING import app.defaults.DefaultsProvider
import app.di.AnalyticsTracker
import app.di.BotRepository
import app.di.GemsRepository
import app.di.OnboardingRepository
import app.di.RecommendationRepository
import app.di.TooltipRepository
import app.domain.BotGoalCountdownUseCase
import app.domain.GemsBalanceProvider
import app.domain.GemsRepositoryHolder
import app.domain.SendTooltipOpenedInteractor
import app.domain.StatsRepositoryHolder
import app.flow.TooltipTracker
import app.profile.share.AttributionDependencies
import app.profile.share.ProfileEditor
import app.profile.share.ProfileStreamProvider
import app.profile.share.SaveAdditionalPreferencesUseCase
//PENDING import app.settings.UserPreferences
import app.startup.AppCoroutineScope
//PENDING import app.stats.StatsUseCase
import app.stats2.StatsCollector
import app.stats2.StatsReporter
import app.stats2.StatsSource
import app.stats2.StatsTracker
import app.stats4.BotSelectionStats
import app.stats4.GfButtonStats
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 so an instance fits where Koin expects a definition taking a Scope and a
 * ParametersHolder. The index is fixed at construction and is the only state, so the object built
 * depends on nothing else.
 */
class DefinitionLambda(val index: Int): Function2<Scope, ParametersHolder, Any> {
    /**
     * Each branch returns a new object. All constructor arguments come from scope lookups by type,
     * and a lookup with no matching definition makes Koin throw before the constructor runs.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return when (index) {
            0 -> TooltipTracker(scope.get<TooltipRepository>())
            1 -> {
                // The dependency is resolved but not passed on.
                scope.get<AnalyticsTracker>()
                // The interactor is built with no arguments, yet the lookup above still makes the
                // whole call fail if AnalyticsTracker cannot be resolved.
                SendTooltipOpenedInteractor()
            }
            // From here, most branches receive whatever AnalyticsTracker instance the scope
            // returns. Whether they share one instance depends on how that type is registered in
            // the scope.
            2 -> StatsDependencies(scope.get<AnalyticsTracker>())
            3 -> BotSelectionStats(scope.get<AnalyticsTracker>())
            4 -> DialogOpenedTracker(scope.get<AnalyticsTracker>())
            5 -> DialogClosedTracker(scope.get<AnalyticsTracker>())
            6 -> AnalyticsInteractor(scope.get<AnalyticsTracker>())
            // Indices 7 and 8 both draw on OnboardingRepository, so the config holder and the use
            // case see the repository instance the scope provides for that type.
            7 -> OnboardingConfigHolder(scope.get<OnboardingRepository>())
            8 -> OnboardingUseCase(scope.get<OnboardingRepository>())
            9 -> StatsHolder(scope.get<AnalyticsTracker>())
            10 -> StatsRepositoryHolder2(scope.get<AnalyticsTracker>())
//PENDING             // The six dependencies are resolved in argument order. If a later one cannot be
//PENDING             // resolved, the earlier ones have already been obtained from the scope.
//PENDING             11 -> ProfileEditor(
//PENDING                 scope.get<AppCoroutineScope>(),
//PENDING                 scope.get<ProfileStore>(),
//PENDING                 scope.get<SaveAdditionalPreferencesUseCase>(),
//PENDING                 scope.get<ProfileSettings>(),
//PENDING                 scope.get<AttributionDependencies>(),
//PENDING                 scope.get<AnalyticsTracker>()
//PENDING             )
            12 -> StatsCollector(scope.get<AnalyticsTracker>())
            13 -> StatsReporter(scope.get<AnalyticsTracker>())
            14 -> GfButtonStats(scope.get<AnalyticsTracker>())
            15 -> StatsSource(scope.get<AnalyticsTracker>())
            16 -> StatsTracker(scope.get<AnalyticsTracker>())
            // ChatListState depends on ModerationUseCase rather than on a repository. Resolving it
            // may run that type's own definition before this constructor is called.
            17 -> ChatListState(scope.get<ModerationUseCase>())
            // Only the Resources of the resolved Context are passed; the Context itself is not
            // handed to OffensiveWordFilter.
            18 -> OffensiveWordFilter(scope.get<Context>().resources)
//PENDING             19 -> ConfigDeps(scope.get<RemoteConfigRepository>(), scope.get<DefaultsProvider>())
            20 -> FeatureFlagChecker(scope.get<RemoteConfigRepository>())
//PENDING             21 -> {
//PENDING                 // The dependency is resolved but not passed on.
//PENDING                 scope.get<RemoteConfigRepository>()
//PENDING                 ConfigProvider()
//PENDING             }
            22 -> StatsRepositoryHolder(scope.get<AnalyticsTracker>())
            // Index 23 and the else branch both take BotRepository from the scope.
            23 -> BotGoalCountdownUseCase(scope.get<BotRepository>())
            // Indices 24 and 26 both wrap GemsRepository, one as a balance provider and one as a
            // holder.
            24 -> GemsBalanceProvider(scope.get<GemsRepository>())
//PENDING             25 -> ProfileFlowCombiner(scope.get<ProfileStreamProvider>(), scope.get<RecommendationRepository>(), scope.get<FeatureFlagChecker>())
            26 -> GemsRepositoryHolder(scope.get<GemsRepository>())
//PENDING             27 -> UserPreferences(scope.get<AnalyticsTracker>())
//PENDING             28 -> StatsUseCase(scope.get<AnalyticsTracker>())
            else -> BotsDependencies(scope.get<BotRepository>())
        }
    }

    companion object {
        /**
         * Each field's number must equal the when case it is meant to select in invoke. Adding a
         * definition therefore means adding a case and a field with the same number.
         */
        @JvmField public val definitionTooltipTracker: DefinitionLambda = DefinitionLambda(0)
        @JvmField public val definitionSendTooltipOpenedInteractor: DefinitionLambda = DefinitionLambda(1)
        @JvmField public val definitionStatsDependencies: DefinitionLambda = DefinitionLambda(2)
        @JvmField public val definitionBotSelectionStats: DefinitionLambda = DefinitionLambda(3)
        @JvmField public val definitionDialogOpenedTracker: DefinitionLambda = DefinitionLambda(4)
        @JvmField public val definitionDialogClosedTracker: DefinitionLambda = DefinitionLambda(5)
        @JvmField public val definitionAnalyticsInteractor: DefinitionLambda = DefinitionLambda(6)
        @JvmField public val definitionOnboardingConfigHolder: DefinitionLambda = DefinitionLambda(7)
        @JvmField public val definitionOnboardingUseCase: DefinitionLambda = DefinitionLambda(8)
        @JvmField public val definitionStatsHolder: DefinitionLambda = DefinitionLambda(9)
        @JvmField public val definitionStatsRepositoryHolder2: DefinitionLambda = DefinitionLambda(10)
        @JvmField public val definitionProfileEditor: DefinitionLambda = DefinitionLambda(11)
        @JvmField public val definitionStatsCollector: DefinitionLambda = DefinitionLambda(12)
        @JvmField public val definitionStatsReporter: DefinitionLambda = DefinitionLambda(13)
        @JvmField public val definitionGfButtonStats: DefinitionLambda = DefinitionLambda(14)
        @JvmField public val definitionStatsSource: DefinitionLambda = DefinitionLambda(15)
        @JvmField public val definitionStatsTracker: DefinitionLambda = DefinitionLambda(16)
        @JvmField public val definitionChatListState: DefinitionLambda = DefinitionLambda(17)
        @JvmField public val definitionOffensiveWordFilter: DefinitionLambda = DefinitionLambda(18)
        @JvmField public val definitionConfigDeps: DefinitionLambda = DefinitionLambda(19)
        @JvmField public val definitionFeatureFlagChecker: DefinitionLambda = DefinitionLambda(20)
        @JvmField public val definitionConfigProvider: DefinitionLambda = DefinitionLambda(21)
        @JvmField public val definitionStatsRepositoryHolder: DefinitionLambda = DefinitionLambda(22)
        @JvmField public val definitionBotGoalCountdownUseCase: DefinitionLambda = DefinitionLambda(23)
        @JvmField public val definitionGemsBalanceProvider: DefinitionLambda = DefinitionLambda(24)
        @JvmField public val definitionProfileFlowCombiner: DefinitionLambda = DefinitionLambda(25)
        @JvmField public val definitionGemsRepositoryHolder: DefinitionLambda = DefinitionLambda(26)
        @JvmField public val definitionUserPreferences: DefinitionLambda = DefinitionLambda(27)
        @JvmField public val definitionStatsUseCase: DefinitionLambda = DefinitionLambda(28)
        /**
         * Index 29 has no case of its own and reaches the else branch in invoke, which builds
         * BotsDependencies. Any other index without a case lands there too.
         */
        @JvmField public val definitionBotsDependencies: DefinitionLambda = DefinitionLambda(29)
    }
}
