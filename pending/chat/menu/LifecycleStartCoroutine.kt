package chat.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Observe chat menu UI events that need to be executed during STARTED state.
 */
internal suspend fun ChatMenuFragment.lifecycleStartCoroutine() {
    // Collection stops when the view drops below STARTED and restarts on the next start.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeStateCoroutine()
    }
}
