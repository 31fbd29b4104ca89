/*
 * Composes one swipeable card by building a gesture and graphics-layer modifier around the shared
 * SwipeCardState and handing it, with the stored callbacks, to AppUtils.SwipeScreen_SnapshotCard.
 * The directions given to the pointer handler depend on the item's status. Drag updates go through
 * a remembered DragLambda, and finished swipes go through a SwipedCallback bound to onAction and
 * the item. A per-item modifier from CardModifierFactory is added through composed, so it is built
 * inside composition at each place the modifier is used.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.NoInspectorInfo
import app.callbacks.CardModifierFactory
import app.callbacks.SwipedCallback
import app.chat.proto.AppUtils
import app.users.UserPageKeyOptions

class SwipeCardContent(
    private val state: SwipeCardState,
    private val onDragOffset: (Any?) -> Unit,
    private val item: ItemState,
    private val index: Int,
    private val style: TextStyleHolder,
    private val onOptions: (Any?) -> Unit,
    private val onBlockedDismiss: (Any?) -> Unit,
    private val onBlockedUndo: (Any?) -> Unit,
    private val onBlockedSwipeEnd: (Any?) -> Unit,
    private val onBlockedSwipeStart: (Any?) -> Unit,
    private val onBlockedDrag: (Any?) -> Unit,
    private val onDrag: UserPageKeyOptions,
    private val onSwipe: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val option: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // A new SwipedCallback is created on every recomposition, unlike dragHandler, which is
        // reused for as long as onDragOffset stays the same.
        val onSwiped = SwipedCallback(2, onAction, item)
        val dragHandler = remember(onDragOffset) { DragLambda(0, onDragOffset) }
        // Chooses the direction list for SwipePointerInput by status ordinal: 0 gives Up and Down,
        // 1 gives all four, and 2 gives Up, Down and Right. An ordinal above 2 throws
        // NoWhenBranchMatchedException.
        val blockedDirections =
            when (item.status.ordinal) {
                0 -> listOf(SwipeDirection.Up, SwipeDirection.Down)
                1 -> listOf(
                    SwipeDirection.Up,
                    SwipeDirection.Down,
                    SwipeDirection.Left,
                    SwipeDirection.Right,
                )

                2 -> listOf(
                    SwipeDirection.Up,
                    SwipeDirection.Down,
                    SwipeDirection.Right,
                )

                else -> throw NoWhenBranchMatchedException()
            }
        // The pointer input is keyed on Unit, so its handler is not restarted when state or the
        // callbacks change between recompositions. The graphics layer reads the same state, so the
        // card's drawing follows the gesture.
        val gestureModifier =
            androidx.compose.foundation.layout.d_2.c
                .then(
                    Modifier
                        .pointerInput(
                            Unit,
                            SwipePointerInput(
                                state,
                                blockedDirections,
                                0.15f,
                                SwipeCancelLambda.IGNORE,
                                dragHandler,
                                onSwiped,
                                true,
                            ),
                        )
                        .graphicsLayer(SwipeGraphicsLayer(state, 1.5f, 0)),
                )
        val modifierFactory = CardModifierFactory(1, option, item)

        AppUtils.SwipeScreen_SnapshotCard(
            gestureModifier.composed(NoInspectorInfo, modifierFactory),
            item,
            state,
            index,
            style,
            onOptions,
            onBlockedDismiss,
            onBlockedUndo,
            onBlockedSwipeEnd,
            onBlockedSwipeStart,
            onBlockedDrag,
            onDrag,
            onSwipe,
            true,
        )
    }
}
