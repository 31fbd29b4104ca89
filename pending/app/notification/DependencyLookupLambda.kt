/*
 * A function object with no arguments. When invoked, it casts the component's source holder to
 * QualifierHolder and resolves one dependency from its registry, with variant choosing the type.
 */
package app.notification

import app.di.AnalyticsTracker
import app.provider.Source
import app.qualifier.QualifierHolder
import app.startup.AppCoroutineScope

class DependencyLookupLambda(
    val component: Source,
    val variant: Int,
) : () -> Any? {
    /**
     * Variant 0 gives AnalyticsTracker and 1 gives NotificationStatusInteractors; any other value
     * falls through to AppCoroutineScope. A holder that is not a QualifierHolder throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> (component.source.holder as QualifierHolder).registry.resolve(null, AnalyticsTracker::class, null)
        1 -> (component.source.holder as QualifierHolder).registry.resolve(null, NotificationStatusInteractors::class, null)
        else -> (component.source.holder as QualifierHolder).registry.resolve(null, AppCoroutineScope::class, null)
    }
}
