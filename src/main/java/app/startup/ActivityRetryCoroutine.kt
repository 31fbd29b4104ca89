/*
 * Tries the update download and, on failure, waits and relaunches itself on the activity's scope,
 * so retries are separate coroutines rather than a loop.
 */
package app.startup

import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.pow

suspend fun retryActivityCoroutine(activity: MainActivity) {
    val result = activity.contextHelper.value.downloadUpdate()
    if (result.isSuccess) return

    // exponential back-off before the next attempt
    val delayMs = 2000L * 2f.pow(activity.launchCount++).toLong()
    delay(delayMs)

    if (activity.launchCount <= 5) {
        activity.scope.value.launch {
            retryActivityCoroutine(activity)
        }
    }
}
