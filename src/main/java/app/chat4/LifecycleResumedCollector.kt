/*
 * Collects dialog state only while the fragment is resumed, and starts collecting again each time
 * it resumes.
 */
package app.chat4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleResumedCollector(
    val owner: ChatFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ChatEventsCollector(owner).run()
        }
    }
}
