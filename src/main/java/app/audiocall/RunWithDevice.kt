@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.audiocall

import androidx.compose.material3.SheetState

/**
 * block runs only after scope.hide() returns, and block itself cannot suspend.
 */
suspend fun runWithDevice(scope: SheetState, block: (CallAudioDevice) -> Unit, device: CallAudioDevice) {
    scope.hide()
    block(device)
}
