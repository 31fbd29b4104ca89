package notification

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A wrapper for a [Snackbar] that also holds a list of suspending continuations.
 *
 * This pattern allows coroutines to `suspend` and wait for a specific event
 * (in this case, a notification being dismissed). The `NotificationDispatcher` can hold these
 * objects in a queue and resume them later.
 *
 * @property notification The state data for the snackbar itself.
 */
class PendingNotification(val notification: Snackbar) {

    // A list to hold the callbacks (continuations) from any coroutine that has called
    // `awaitDismissal` and is currently suspended.
    val continuations = ArrayList<(Int) -> Unit>()

    /**
     * A suspending function that pauses the current coroutine until the notification is dismissed.
     *
     * It creates a `suspendCoroutine` which, when resumed, returns a numeric result.
     */
    suspend fun awaitDismissal(): Int = suspendCoroutine { continuation ->
        // Add a lambda to the continuations list. This `continuation.resume(0)` call is the
        // mechanism that "wakes up" the waiting coroutine.
        continuations.add { continuation.resume(0) }
    }
}
