package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** The pointer that [PointerTrackingCoroutine] follows: its id while pressed, and its last position. */
class PointerTracker {
    var pointerId: PointerId? = null
    var position: Offset = Offset.Zero
}
