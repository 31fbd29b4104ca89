/*
 * Builds one of four objects for Koin from a scope, and the variant chosen at construction decides
 * which class is built. Each constructor argument is fetched from the scope by class and then
 * cast, and the parameters holder is never read. Variant 0 yields an AvatarUpdater and variants 1
 * to 3 yield stats holders. Any variant above 3 builds the same StatsHolderTwo as variant 3.
 */
package onboarding

import app.avatar.picker.AvatarUpdateController
import app.avatar.picker.AvatarUpdater
import app.di.AnalyticsTracker
import app.stats5.StatsHolderFour
import app.stats5.StatsHolderOne
import app.stats5.StatsHolderTwo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definitions; the variant picks which instance gets built
class DependencyFactory(arity: Int, val variant: Int) : Lambda<Any>(arity),
    Function2<Scope, ParametersHolder, Any> {
    @Override
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The result is typed Any, so whoever registers these factories must expect the class that
        // matches its variant.
        return when (variant) {
            0 -> AvatarUpdater(scope.get<Any>(AvatarUpdateController::class, null, null) as AvatarUpdateController)
            1 -> StatsHolderFour(scope.get<Any>(AnalyticsTracker::class, null, null) as AnalyticsTracker)
            2 -> StatsHolderOne(scope.get<Any>(AnalyticsTracker::class, null, null) as AnalyticsTracker)
            3 -> StatsHolderTwo(scope.get<Any>(AnalyticsTracker::class, null, null) as AnalyticsTracker)
            else -> StatsHolderTwo(scope.get<Any>(AnalyticsTracker::class, null, null) as AnalyticsTracker)
        }
    }

    companion object {
        @JvmField
        val stepsFactory = DependencyFactory(2, 0)
        @JvmField
        val statsFactory = DependencyFactory(2, 1)
        @JvmField
        val progressFactory = DependencyFactory(2, 2)
        @JvmField
        val eventFactory = DependencyFactory(2, 3)
    }
}
