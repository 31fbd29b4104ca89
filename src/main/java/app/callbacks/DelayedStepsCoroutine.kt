/*
 * The progress counter is set to 1, 2, 3 and 4 after waits of 800, 1500, 1500 and 1200 ms, so it
 * reaches 4 after 5 seconds unless the coroutine is cancelled first.
 */
package app.callbacks

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class DelayedStepsCoroutine(private val progress: MutableIntState) {
    suspend fun run() {

        // Step 1
        delay(800L)
        progress.intValue = 1

        // Step 2
        delay(1500L)
        progress.intValue = 2

        // Step 3
        delay(1500L)
        progress.intValue = 3

        // Step 4
        delay(1200L)
        progress.intValue = 4
    }
}
