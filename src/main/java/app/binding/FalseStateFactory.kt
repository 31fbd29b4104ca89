/*
 * Each call creates a new mutableStateOf(false), and INSTANCE is a shared zero-argument factory.
 */
package app.binding

import kotlin.jvm.internal.Lambda

class FalseStateFactory(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf(false)

    companion object {
        @JvmField
        val INSTANCE = FalseStateFactory(0)
    }
}
