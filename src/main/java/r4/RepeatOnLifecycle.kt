package r4

import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.Lifecycle as B_2
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this [B_2] is at least [State.STARTED]. While waiting, a [StartedObserver] is
 * registered; it is removed again when the wait ends, also on failure or cancellation.
 */
suspend fun B_2.repeatOnLifecycle() {
        // Checking first means no observer is registered when the state is already reached.
        if (this.currentState.isAtLeast(State.STARTED)) {
            return // the state is already reached
        }

        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                    observer = StartedObserver(continuation)
                    // The observer is kept in a local so the finally block can remove it.
                    this.addObserver(observer!!)
            }
        } finally {
            // observer stays null if suspension never began.
            observer?.let { this.removeObserver(it) }
        }
}
