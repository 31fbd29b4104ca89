/*
 * Runs the message-list collection only while the fragment is at least STARTED, restarting it on
 * each return to STARTED.
 */
package app.chat4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedLaunchCollector(
    private val fragment: ChatFragment
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveStateCollector(fragment).invoke()
        }
    }
}
