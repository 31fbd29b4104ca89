/*
 * Runs collectHideKeyboard each time the fragment reaches RESUMED and cancels it whenever the
 * fragment drops below that state.
 */
package app.chat4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ChatFragment.collectWhileResumed() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectHideKeyboard()
    }
}
