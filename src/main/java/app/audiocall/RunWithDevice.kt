@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.audiocall

import androidx.compose.material3.SheetState as m1_2

/**
 * block runs only after scope.hide() returns, and block itself cannot suspend.
 */
suspend fun runWithDevice(scope: m1_2, block: (CallAudioDevice) -> Unit, device: CallAudioDevice) {
    scope.hide()
    block(device)
}
