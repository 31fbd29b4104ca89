/*
 * Polls the limiter once a second without end and emits the remaining block time in seconds.
 */
package app.swipe2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

class SwipeLimitEmitter(private val limiter: SwipeLimiter) {

    suspend fun emitBlockedTime(emit: FlowCollector<Int>) {
        var blockedTime = limiter.getBlockedTimeRemaining()

        while (true) {
            emit.emit(
                blockedTime.takeIf { it > 0 }?.let { min(it, 900) } ?: 0
            )
            delay(1000)
            blockedTime = limiter.getBlockedTimeRemaining()
        }
    }
}
