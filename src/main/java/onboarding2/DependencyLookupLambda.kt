package onboarding2

import android.content.ComponentCallbacks
import app.storage.Storage
import org.koin.android.ext.android.get
import org.koin.core.qualifier.Qualifier

/** Resolves a dependency of [component] from Koin on first use; variant 7 is a storage under [qualifier]. */
class DependencyLookupLambda(
    val variant: Int,
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
) : () -> Any? {
    override fun invoke(): Any? = component.get<Storage<*>>(qualifier)
}
