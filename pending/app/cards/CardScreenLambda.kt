/*
 * Restart lambda for QueueNode.renderSwipeCard. It holds the eleven composable arguments and three
 * bit words, so Compose can run the swipe card again with exactly the same inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.QueueNode

internal class CardScreenLambda(
    private val store: h0.o_2,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val showIcon: Boolean,
    private val state: V.Y0_2,
    private val cardStyle: SwipeCardState,
    private val isLoading: Boolean,
    private val isLocked: Boolean,
    private val pendingState: V.Y0_2,
    private val onClick: () -> Unit,
    private val isExpanded: Boolean,
    private val extraBits: Int,
    private val extraBitsHigh: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {

    // Restart lambda: re-runs the swipe card composable with the captured arguments.
    override fun invoke(composer: Composer, changed: Int) {
        // extraBits gets its lowest bit set before updateChangedFlags, and extraBitsHigh goes
        // through updateChangedFlags unchanged. defaultBits is passed as it is, without any flag
        // update.
        QueueNode.renderSwipeCard(store, onDismiss, onConfirm, showIcon, state, cardStyle, isLoading, isLocked, pendingState, onClick, isExpanded, composer, updateChangedFlags(extraBits or 1), updateChangedFlags(extraBitsHigh), defaultBits)

    }
}
