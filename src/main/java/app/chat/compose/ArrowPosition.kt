package app.chat.compose

import androidx.compose.ui.unit.dp

/** Where a bubble's arrow sits along its top or bottom edge (see [BubbleArrowDrawLambda]). */
sealed class ArrowPosition {
    abstract val isBottom: Boolean
}

/** The arrow at four fifths of the bubble's straight edge. */
data class RelativeArrowPosition(override val isBottom: Boolean) : ArrowPosition()

/** The arrow [offsetFromEnd] pixels before the bubble's end. */
data class FixedArrowPosition(val offsetFromEnd: Float, override val isBottom: Boolean) : ArrowPosition()

/** The arrow's base width and height. */
val BubbleArrowWidth = 16.dp
val BubbleArrowHeight = 8.dp
