package app.binding

import kotlin.jvm.internal.Lambda

class FalseStateFactory(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? = V.x_2.J(false)

    companion object {
        // Arity 0 matches the no-argument invoke.
        @JvmField
        val INSTANCE = FalseStateFactory(0)
    }
}
