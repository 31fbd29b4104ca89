/*
 * Hosts the app-update screen as a Compose activity. onCreate first draws edge to edge with
 * transparent status bar scrims in light and dark themes. It then sets the content to whatever
 * composable UpdateScreenLambda returns for this activity. The view model comes from a Koin lazy
 * delegate.
 */
package com.cytero.rolechat.app_updates

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import appupdate.AppUpdateViewModel
import appupdate.UpdateScreenLambda
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppUpdateActivity : ComponentActivity() {

    /**
     * Lazy, so the view model is first built from this activity inside setContent, after onCreate
     * has begun.
     */
    val lazyDelegate: Lazy<AppUpdateViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
        )

        setContent {
            // UpdateScreenLambda is called with this activity and 1, and the lambda it returns is
            // invoked at once inside the composition.
            UpdateScreenLambda(this, 1)()
        }

    }

}
