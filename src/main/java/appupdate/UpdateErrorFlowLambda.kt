/*
 * Collects the view model's message ids and shows each one as a snackbar. collectLatest cancels
 * the snackbar on screen when a newer id arrives.
 */
package appupdate

import androidx.compose.material3.SnackbarHostState
import com.cytero.rolechat.app_updates.AppUpdateActivity
import kotlinx.coroutines.flow.collectLatest

class UpdateErrorFlowLambda(private val snackbarState: SnackbarHostState, private val activity: AppUpdateActivity) {
    suspend operator fun invoke() {
        activity.lazyDelegate.value.effectsFlow.collectLatest(ShowUpdateErrorLambda(snackbarState, activity))
    }
}
