@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * The swipe offset's animation converter: [SwipeCardState] animates a [SwipeOffset] as the vector of
 * its offset's x and y (its [SwipeGraphicsLayerUpdater] kind 0 converts back).
 */
object SwipeConverters {
    val offsetToVector: (SwipeOffset) -> AnimationVector2D = {
        val offset = Offset(it.offset)
        AnimationVector2D(offset.x, offset.y)
    }
}
