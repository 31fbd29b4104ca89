/*
 * A shared zero-argument action that does nothing; INSTANCE declares arity 0, matching Function0.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda

/**
 * Acción vacía `() -> Unit`.
 */
class NoOpUnitAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitAction(0)
    }
}
