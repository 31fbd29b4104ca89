/*
 * Draws the app-update screen from an UpdateState and reports taps through two callbacks, so it
 * holds no state of its own. The close box sits at the top end, and the title and action button
 * are centred. The button's spinner and label are picked from isLoading, updateProgress and
 * isDownloaded.
 */
package appupdate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytero.rolechat.R

/**
 * The update screen's body: the close button, the title, and the button
 * that starts the download or the install, with a spinner and the download's progress while it
 * loads.
 */
@Composable
fun UpdateContent(state: UpdateState, modifier: Modifier?, onCloseClick: () -> Unit, onUpdateClick: () -> Unit) {
    // A null modifier falls back to the empty Modifier, so the screen still fills its space.
    Box((modifier ?: Modifier).fillMaxSize()) {
        Box(Modifier.align(Alignment.TopEnd).clickable(onClick = onCloseClick)) { CloseButtonLambda() }
        Column(
            Modifier.align(Alignment.Center).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(stringResource(R.string.app_update_title), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // The button is disabled while loading, so repeated taps do not call onUpdateClick
            // again during a download.
            Button(onClick = onUpdateClick, enabled = !state.isLoading) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (state.isLoading) {
                        // A progress above zero draws a determinate ring (0.4f fills 40%). At 0f,
                        // before any progress has arrived, the spinner turns indefinitely instead.
                        if (state.updateProgress > 0f) {
                            // The progress is passed as a lambda, so a change in progress only
                            // redraws the ring.
                            CircularProgressIndicator({ state.updateProgress }, Modifier.size(20.dp), Color.White)
                        } else {
                            CircularProgressIndicator(Modifier.size(20.dp), Color.White)
                        }
                        Spacer(Modifier.width(8.dp))
                    }
                    // isLoading is checked first, so a state that is both loading and downloaded
                    // shows the in-progress label.
                    val label = when {
                        state.isLoading -> R.string.app_update_button_in_progress
                        state.isDownloaded -> R.string.app_update_button_install_update
                        else -> R.string.app_update_button_start
                    }
                    Text(stringResource(label), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
