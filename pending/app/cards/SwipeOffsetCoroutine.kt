/*
 * Handles one drag step. It first reports the resolved swipe direction, then adds the drag amount
 * to the current offset. It clamps that sum to bounds that depend on which horizontal directions
 * are listed, consumes the pointer change and animates the offset toward the clamped point.
 */
package app.cards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import app.proto.SharedUtils2

class SwipeOffsetCoroutine(
    private val directions: List<DeckCard>,
    private val onUpdate: (DeckResult) -> Unit,
    private val state: SwipeCardState,
    private val anchor: Float,
    private val velocity: Offset,
    private val enabled: Boolean,
    private val change: PointerInputChange
) {
    suspend fun run() {
        val dir =
            SharedUtils2.resolveSwipeDirection(state, directions, anchor)
        // The direction is reported from the state as it is before this step's movement is
        // applied.
        onUpdate(dir)

        val cur = state.offsetAnimatable.value.offset + velocity
        // Listed directions keep only a tenth of the range on their side.
        val scale = 0.1f
        val threshY = state.verticalThreshold
        val thresh = state.swipeThreshold
        // For example, with swipeThreshold 300 and only Right listed, x is kept within -300..30,
        // so a sum of 100 becomes 30 and -400 becomes -300. When disabled, or when neither
        // direction is listed, both axes use the full ± thresholds.
        val raw = if (enabled) {
            if (directions.contains(DeckCard.Right) && directions.contains(DeckCard.Left)) {
                cur.x.coerceIn(-thresh * scale, thresh * scale) to cur.y.coerceIn(-threshY * scale, threshY * scale)
            } else if (directions.contains(DeckCard.Right)) {
                cur.x.coerceIn(-thresh, thresh * scale) to cur.y.coerceIn(-threshY, threshY)
            } else if (directions.contains(DeckCard.Left)) {
                cur.x.coerceIn(-thresh * scale, thresh) to cur.y.coerceIn(-threshY, threshY)
            } else {
                cur.x.coerceIn(-thresh, thresh) to cur.y.coerceIn(-threshY, threshY)
            }
        } else {
            cur.x.coerceIn(-thresh, thresh) to cur.y.coerceIn(-threshY, threshY)
        }
        val cons = Offset(raw.first, raw.second)
        // Only a change that actually moved is consumed, so a stationary event stays available to
        // other handlers.
        if (change.positionChange() != Offset.Zero) {
            change.consume()
        }
        // Animatable.animateTo cancels any animation still running on the same Animatable, so a
        // later drag step interrupts the one launched before it.
        state.offsetAnimatable.animateTo(
            state.resetOffset(cons.x, cons.y)
        )
    }
}
