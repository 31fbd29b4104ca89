/*
 * Runs a captured action with a captured long: caseIndex 0 passes the long to a function, and any
 * other caseIndex sends it to an object reached through a C0.Q.
 */
package app.cards

import kotlin.jvm.internal.Lambda

class DispatchingLambda0(
    @JvmField val capturedValue: Any?,
    @JvmField val capturedLong: Long,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val arg = capturedLong
                val callback = capturedValue as Function1<Any?, Any?>
                callback.invoke(arg)
            }
            else -> {
                val topic = capturedValue as C0.Q
                val remote = topic.a().Q0()
                // If Q0() returns null, the !! throws NullPointerException and r is never called.
                remote!!.r(capturedLong)
            }
        }
        return Unit
    }
}
