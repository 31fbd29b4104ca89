/*
 * Runs the view model's event collection whenever the fragment's lifecycle is at least STARTED.
 */
package dialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun GenderDialogFragment.repeatOnStarted(
    viewModel: CacheMyMessageInteractor
) = repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.collectStateFlow(this@repeatOnStarted) }
