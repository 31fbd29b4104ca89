/*
 * Runs resumeCollectJob each time the fragment reaches RESUMED and cancels it when the fragment
 * drops below RESUMED.
 */
package app.profile5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun resumeLifecycleJob(fragment: ProfileFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        resumeCollectJob(fragment)
    }
}
