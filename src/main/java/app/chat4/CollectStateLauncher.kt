/*
 * Runs dialog-event collection only while the fragment is STARTED, cancelling it on stop and
 * relaunching it on the next start.
 */
package app.chat4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectStateLauncher(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectConfigFlow(fragment).invoke()
        }
    }
}
