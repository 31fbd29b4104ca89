/*
 * Gives the swipe gesture handler a coroutine scope bound to this suspending call, so drag work it
 * launches is structured under one parent.
 */
package app.cards

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class SwipeGestureCoroutine(
    private val scope: PointerInputScope,
    private val state: SwipeCardState,
    private val directions: List<DeckCard>,
    private val threshold: Float,
    private val onSwiped: () -> Unit,
    private val onOffset: (DeckResult) -> Unit,
    private val onDragEnd: (DeckCard) -> Unit,
    private val enabled: Boolean,
) {
    suspend fun run() {
        // coroutineScope returns only after every child launched by SwipeGestureHandler finishes,
        // and cancelling run cancels those children too.
        coroutineScope {
            SwipeGestureHandler(
                scope = this,
                pointerScope = scope,
                state = state,
                directions = directions,
                threshold = threshold,
                onSwiped = onSwiped,
                onOffset = onOffset,
                onDragEnd = onDragEnd,
                enabled = enabled
            ).run()
        }
    }
}
