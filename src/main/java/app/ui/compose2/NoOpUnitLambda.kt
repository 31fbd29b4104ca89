/*
 * A zero-argument lambda with an empty body, exposed as one shared INSTANCE of arity 0.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda

/**
 * Acción vacía `() -> Unit`.
 */
class NoOpUnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitLambda(0)
    }
}
