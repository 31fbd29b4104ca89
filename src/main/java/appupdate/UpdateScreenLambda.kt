/*
 * Builds the update screen. It reads the view model's state as Compose state, shows error messages
 * in a snackbar host and passes the close and update callbacks to UpdateContent. kind 0 draws the
 * screen as it is, while any other kind wraps it in the app theme.
 */
package appupdate

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.cytero.rolechat.app_updates.AppUpdateActivity
import colors.ColorPalette
import theme.AppTheme

class UpdateScreenLambda(private val activity: AppUpdateActivity, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> UpdateScreen(activity)
            else -> AppTheme.ThemedContent { UpdateScreen(activity) }
        }
    }
}

@Composable
private fun UpdateScreen(activity: AppUpdateActivity) {
    val state = activity.lazyDelegate.value.state.collectAsState()
    val snackbarState = remember { SnackbarHostState() }
    // The null key never changes, so the collector starts once when the screen enters composition
    // and is cancelled when it leaves.
    LaunchedEffect(null) {
        UpdateErrorFlowLambda(
            snackbarState,
            activity
        )()
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarState) },
        containerColor = ColorPalette.screenBackground,
        content = { UpdateContent(state.value, null, UpdateActionLambda(activity, 0), UpdateActionLambda(activity, 1)) }
    )
}
