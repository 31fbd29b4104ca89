/*
 * Advances a CallCounter about once per second until the given scope is cancelled.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CallTimerTicker(
    private val counter: CallCounter,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            if (scope.isActive) {
                // Post-increment publishes the old count: starting at 0, the first tick publishes
                // 0 and leaves count at 1.
                counter.countState.value = counter.count++
            }
            delay(1000)
        }
    }
}
