/*
 * Runs the pending-action collection only while the fragment is resumed, restarting it on every
 * resume.
 */
package app.chatlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ChatListFragment.launchResumedCollection() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectPendingAction()
    }
}
