package appupdate

import androidx.compose.material3.SnackbarHostState
import app.compose.ComposeLambdaSwitch
import app.ui.screens.ComposeScreenLambda
import androidx.compose.material3.Scaffold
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
            else -> AppTheme { UpdateScreen(activity) }
        }
    }
}

@Composable
private fun UpdateScreen(activity: AppUpdateActivity) {
    val state = activity.lazyDelegate.value.state.collectAsState()
    val snackbarState = remember { SnackbarHostState() }
    LaunchedEffect(null) {
        UpdateErrorFlowLambda(
            snackbarState,
            activity
        )()
    }

    Scaffold(
        snackbarHost = ComposeScreenLambda(snackbarState, 11),
        containerColor = ColorPalette.screenBackground,
        content = ComposeLambdaSwitch(17, state, activity)
    )
}
