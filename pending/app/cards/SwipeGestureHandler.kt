/*
 * Wires a drag detector to the card: drag end, drag cancel and each drag step are routed to
 * separate handler objects that all share the same scope, state, directions and threshold. The
 * threshold is also handed to the drag launcher as its anchor.
 */
package app.cards

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SwipeGestureHandler(
    private val scope: CoroutineScope,
    private val pointerScope: PointerInputScope,
    private val state: SwipeCardState,
    private val directions: List<DeckCard>,
    private val threshold: Float,
    private val onSwiped: () -> Unit,
    private val onOffset: (DeckResult) -> Unit,
    private val onDragEnd: (DeckCard) -> Unit,
    private val enabled: Boolean,
) {

    suspend fun run() {
        val setLoading = DeckLoadLauncher(
            scope = scope,
            state = state,
            directions = directions,
            threshold = threshold,
            onSwiped = onSwiped,
            onOffset = onOffset,
            onDragEnd = onDragEnd
        )

        // Used for drag cancel; built with the shared scope, state, onSwiped and 0.
        val onEvent =
            SwipeEventLambda(scope, state, onSwiped, 0)

        val launchDrag = SwipeDragLauncher(
            scope = scope,
            directions = directions,
            onUpdate = onOffset,
            state = state,
            anchor = threshold,
            enabled = enabled
        )

        // detectDragGestures suspends while it handles gestures. Its onDrag gives each pointer
        // change and its drag amount to launch, so the velocity parameter there receives that
        // per-event drag amount.
        pointerScope.detectDragGestures(
            onDragEnd = setLoading,
            onDragCancel = onEvent,
            onDrag = launchDrag::launch,
        )
    }
}
