/*
 * A zero-argument lambda whose index picks its result: 0 and 1 return Unit, and any other index
 * returns a message string. The companion holds shared instances for indices 0, 1 and 2.
 */
package app.chat.item

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, val index: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        when (this.index) {
            0 -> {
                return Unit
            }

            1 -> {
                return Unit
            }

            else -> {
                return "both viewbindings are null"
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ACTION = UnitLambda(0, 0)

        @JvmField
        val UNIT_ACTION = UnitLambda(0, 1)

        @JvmField
        val ERROR_ACTION = UnitLambda(0, 2)
    }
}
