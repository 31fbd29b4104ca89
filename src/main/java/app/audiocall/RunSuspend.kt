@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.audiocall

import androidx.compose.material3.SheetState

/**
 * Same ordering as runWithDevice: scope.hide() first, then a non-suspending block.
 */
suspend fun runSuspend(scope: SheetState, block: () -> Unit) {
    scope.hide()
    block()
}
