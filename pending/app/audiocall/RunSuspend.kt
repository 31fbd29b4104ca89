package app.audiocall

import androidx.compose.material3.SheetState as m1_2

/**
 * Same ordering as runWithDevice: scope.b() first, then a non-suspending block.
 */
suspend fun runSuspend(scope: m1_2, block: () -> Unit) {
    scope.b()
    block()
}
