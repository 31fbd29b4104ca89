/*
 * Shows one snackbar for each message id, putting the id's text into the general update-error
 * string. showSnackbar suspends until the snackbar is dismissed.
 */
package appupdate

import androidx.compose.material3.SnackbarHostState
import com.cytero.rolechat.R
import com.cytero.rolechat.app_updates.AppUpdateActivity

class ShowUpdateErrorLambda(private val snackbarState: SnackbarHostState, private val activity: AppUpdateActivity) :
    suspend (Int) -> Unit {
    override suspend fun invoke(messageRes: Int) {
        snackbarState.showSnackbar(
            message = activity.getString(R.string.app_update_error_message, activity.getString(messageRes)),
        )
    }
}
