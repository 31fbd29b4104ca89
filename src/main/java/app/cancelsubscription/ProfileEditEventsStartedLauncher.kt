/*
 * Collects navigation directions only while owner is at least STARTED.
 */
package app.cancelsubscription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectProfileEditNavigationWhenStarted(
    owner: LifecycleOwner,
    viewModel: ProfileEditViewModel,
    action: suspend (ScreenDirection) -> Unit,
) {
    // Collection is cancelled below STARTED and restarted on return, and this call suspends until
    // owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectProfileEditNavigation(viewModel, action)
    }
}
