/*
 * Runs KeyboardSizeJob only while the fragment is at least STARTED, restarting it after each stop
 * and start.
 */
package app.chat4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val host: ChatFragment
) {
    suspend operator fun invoke() {
        host.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = { KeyboardSizeJob(host)() }
        )
    }
}
