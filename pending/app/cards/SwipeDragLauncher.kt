/*
 * Turns each drag event into a separate coroutine in the given scope that runs a
 * SwipeOffsetCoroutine, so pointer handling returns at once instead of waiting for the offset to
 * update.
 */
package app.cards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeDragLauncher(
    private val scope: CoroutineScope,
    private val directions: List<DeckCard>,
    private val onUpdate: (DeckResult) -> Unit,
    private val state: SwipeCardState,
    private val anchor: Float,
    private val enabled: Boolean
) {
    /**
     * Each call builds a new SwipeOffsetCoroutine from the fixed settings plus this event's change
     * and drag amount; the launched jobs are never joined, so jobs from quick successive events
     * can overlap.
     */
    fun launch(change: PointerInputChange, velocity: Offset) {
        scope.launch {
            SwipeOffsetCoroutine(
                directions = directions,
                onUpdate = onUpdate,
                state = state,
                anchor = anchor,
                velocity = velocity,
                enabled = enabled,
                change = change
            ).run()
        }
    }
}
