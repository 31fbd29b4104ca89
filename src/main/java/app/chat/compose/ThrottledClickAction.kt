/*
 * Drops calls that arrive sooner than intervalMillis after the last accepted call, whose time is
 * kept in a shared LongRef. A null interval lets every call run.
 */
package app.chat.compose

import kotlin.jvm.internal.Ref

internal class ThrottledClickAction(
    private val intervalMillis: Long?,
    private val lastTimeMillis: Ref.LongRef,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (intervalMillis != null) {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastAction = currentTime - lastTimeMillis.element

            // For example, with last 1000 and interval 500, a call at 1400 is ignored, while one
            // at 1500 runs and records 1500.
            if (timeSinceLastAction >= intervalMillis) {
                lastTimeMillis.element = currentTime
                action()
            }
        } else {
            action()
        }
    }
}
