/*
 * A do-nothing zero-argument callback; its single INSTANCE is created with arity 0 to match
 * Function0.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda

/**
 * Callback vacío `() -> Unit`.
 */
class NoOpUnitCallback(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitCallback(0)
    }
}
