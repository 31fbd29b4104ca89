/*
 * Records the first down pointer on tracker, then reads pointer events in the Main pass, updating
 * pointerId and position from one pressed pointer per event. pointerId is reset to null only when
 * a normal release ends the loop.
 */
package app.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.geometry.Offset

// Follows the tracked pointer, falling back to another pressed one, until all are released.
suspend fun AwaitPointerEventScope.PointerTrackingCoroutine(tracker: PointerTracker) {
    // Passing false means the first down is taken even if another handler has already consumed it.
    val down = awaitFirstDown(false, PointerEventPass.Main)
    tracker.pointerId = PointerId(down.id.value)
    tracker.position = Offset(
        x = down.position.x,
        y = down.position.y
    )

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val activeChanges = event.changes.filter { it.pressed }
        val trackedId = tracker.pointerId
        // The tracked pointer is preferred, so with pointers 1 and 2 down and 1 lifted, tracking
        // moves to 2.
        val change = activeChanges.firstOrNull {
            trackedId?.value == it.id.value
        } ?: activeChanges.firstOrNull()
        if (change != null) {
            tracker.pointerId = PointerId(change.id.value)
            tracker.position = Offset(
                x = change.position.x,
                y = change.position.y
            )
        }
        // The check comes after the update, so the event in which the last pointer lifts leaves
        // the previous position in place.
        if (activeChanges.isEmpty()) break
    }

    // This runs only after a normal exit from the loop; if the coroutine is cancelled, pointerId
    // keeps its last value.
    tracker.pointerId = null
}
