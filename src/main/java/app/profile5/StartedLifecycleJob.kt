/*
 * Collects uiState only while the fragment is at least STARTED, restarting collection each time it
 * returns.
 */
package app.profile5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun startedLifecycleJob(fragment: ProfileFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectUiStateJob(fragment)
    }
}
