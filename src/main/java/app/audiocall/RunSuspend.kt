@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.audiocall

import androidx.compose.material3.SheetState as m1_2

/**
 * Same ordering as runWithDevice: scope.hide() first, then a non-suspending block.
 */
suspend fun runSuspend(scope: m1_2, block: () -> Unit) {
    scope.hide()
    block()
}
