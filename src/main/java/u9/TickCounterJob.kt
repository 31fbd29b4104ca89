/*
 * When the flag is true, counts from 0 up to limit, waiting longer between steps.
 */
package u9

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class TickCounterJob(
    private val limit: Long,
    private val flagState: MutableState<Boolean>,
    private val counter: MutableIntState,
) {
    suspend fun run() {
        if (!flagState.value) return

        counter.intValue = 0
        var delay = 0L

        while (counter.intValue < limit) {
            counter.intValue = counter.intValue + 1

            delay(delay)
            // Waits go 0, 10, 12, 14 ms and so on; a limit of 0 or less skips the loop.
            delay = (delay + 2).coerceAtLeast(10L)
        }
    }
}
