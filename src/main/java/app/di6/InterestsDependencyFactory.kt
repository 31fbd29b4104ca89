/*
 * Builds Koin dependencies by the integer kind fixed at construction, resolving every constructor
 * argument from the given Scope and returning a new instance. Kind 0 builds GemsPollDelayProvider.
 * Kind 1 builds GemsRewardDependencies, which pulls a GemsPollDelayProvider from the same scope.
 * Kind 2 builds SystemCardTracker, and any other value builds StatsRepositoryHolder8.
 */
package app.di6

import app.di.AnalyticsTracker
import app.di.GemsRepository
import app.di5.GemsPresenter
import app.onboarding11.GemsPollDelayProvider
import app.onboarding11.GemsRewardDependencies
import app.onboarding11.StatsRepositoryHolder8
import app.onboarding11.SystemCardTracker
import app.startup.AppCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InterestsDependencyFactory(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is ignored. Each argument comes from scope.get, so every type must be
     * registered in that scope, or Koin throws at call time.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return when (kind) {
            0 -> GemsPollDelayProvider(
                scope.get<GemsRepository>()
            )
            1 -> GemsRewardDependencies(
                scope.get<GemsRepository>(),
                scope.get<AppCoroutineScope>(),
                scope.get<GemsPresenter>(),
                scope.get<GemsPollDelayProvider>()
            )
            2 -> SystemCardTracker(
                scope.get<AnalyticsTracker>()
            )
            else -> StatsRepositoryHolder8(
                scope.get<AnalyticsTracker>()
            )
        }
    }

    companion object {
        val interactorFactory = InterestsDependencyFactory(0)
        /**
         * Kind 3 reaches the else branch and builds StatsRepositoryHolder8.
         */
        val presenterFactory = InterestsDependencyFactory(3)
        val routerFactory = InterestsDependencyFactory(2)
        val viewModelFactory = InterestsDependencyFactory(1)
    }
}
