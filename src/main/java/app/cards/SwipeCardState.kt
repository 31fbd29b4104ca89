/*
 * Holds the animated offset of a swipeable card and the direction it last settled in.
 * offsetAnimatable animates SwipeOffset values, which pair a packed position with a horizontal
 * progress. Its converter uses SwipeGraphicsLayerUpdater variant 0 as the reverse step. settleTo
 * moves the card off in a direction and then records that direction in currentState, while
 * resetOffset returns the card to the origin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs

class SwipeCardState(
    val swipeThreshold: Float,
    val anchorOffset: Float,
) {
    /**
     * offsetFor gets explicit zeros here because its default arguments read offsetAnimatable,
     * which is not yet assigned during construction.
     */
    val offsetAnimatable = Animatable(
        initialValue = offsetFor(0.0f, 0.0f),
        typeConverter = TwoWayConverter(
            SwipeConverters.offsetToVector,
            SwipeGraphicsLayerUpdater(this, 0) as (AnimationVector2D) -> SwipeOffset,
        ),
    )
    /**
     * Stays null until a settleTo call finishes; resetOffset does not clear it.
     */
    val currentState: MutableState<DeckCard?> = mutableStateOf(null)

    // Missing coordinates default to the current animated offset.
    fun offsetFor(
        x: Float = Offset(offsetAnimatable.value.offset).x,
        y: Float = Offset(offsetAnimatable.value.offset).y,
    ) = SwipeOffset(
        Offset(
            x,
            y,
        ).packedValue,
        if (swipeThreshold == 0.0f) {
            // A zero threshold yields zero progress instead of dividing by zero. With a threshold
            // of 400, an x of 50 gives 50 / 100 = 0.5, and an x of 200 is clamped to 1.
            0.0f
        } else {
            (x / (swipeThreshold / 4)).coerceIn(-1.0f, 1.0f)
        },
    )

    /**
     * Animates back to the origin over 400 ms, which also brings progress back to 0.
     */
    suspend fun resetOffset() {
        offsetAnimatable.animateTo(
            targetValue = offsetFor(0.0f, 0.0f),
            animationSpec = tween(durationMillis = 400),
        )
    }

    suspend fun settleTo(direction: DeckCard) {
        // Horizontal target distance; for example, 600 for a threshold of 400.
        val distanceX = swipeThreshold * 1.5f
        // Share of the way still left to travel, used to shorten the animation.
        val remaining =
            when (direction) {
                DeckCard.LEFT -> abs(-distanceX - Offset(offsetAnimatable.value.offset).x) / distanceX
                DeckCard.RIGHT -> abs(distanceX - Offset(offsetAnimatable.value.offset).x) / distanceX
                DeckCard.UP -> abs(-anchorOffset - Offset(offsetAnimatable.value.offset).y) / anchorOffset
                DeckCard.DOWN -> abs(anchorOffset - Offset(offsetAnimatable.value.offset).y) / anchorOffset
            }
        // Duration scales with the remaining share but never drops below 10 percent. With
        // distanceX 600 and x at 300, a RIGHT settle has 0.5 left and takes 200 ms, while a card
        // already at 600 still takes 40 ms.
        val animationSpec = tween<SwipeOffset>(
            durationMillis = (400 * remaining.coerceAtLeast(0.1f)).toInt(),
            easing = z.C_2.c,
        )
        val target =
            when (direction) {
                DeckCard.LEFT -> offsetFor(x = -distanceX)
                DeckCard.RIGHT -> offsetFor(x = distanceX)
                // Vertical targets keep the current x through the default argument, so horizontal
                // progress is preserved.
                DeckCard.UP -> offsetFor(y = -anchorOffset)
                DeckCard.DOWN -> offsetFor(y = anchorOffset)
            }
        offsetAnimatable.animateTo(
            targetValue = target,
            animationSpec = animationSpec,
        )
        // Set only after animateTo returns; a cancelled animation throws and leaves the previous
        // direction in place.
        currentState.value = direction
    }
}
