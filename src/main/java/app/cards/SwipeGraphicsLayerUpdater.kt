/*
 * Serves both as the reverse converter of the swipe offset animation and as several graphicsLayer
 * blocks driven by the card's horizontal progress. label picks the role. Label 0 turns an
 * AnimationVector2D into a SwipeOffset. The other labels set alpha on a GraphicsLayerScope from
 * the current xProgress of the SwipeCardState's animatable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

// Variant 0 converts an animation vector back to a swipe offset; the others update a graphics layer from the swipe progress.
class SwipeGraphicsLayerUpdater(private val layerScope: SwipeCardState, val label: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (label) {
            0 -> {
                val vector = value as AnimationVector2D
                val offset = Offset(vector.v1, vector.v2)
                val x = vector.v1
                val threshold = layerScope.swipeThreshold
                // Mirrors the progress formula in offsetFor; the two must stay equal, or animated
                // offsets would report a different progress than constructed ones.
                val progress = if (threshold != 0.0f) (x / (threshold / 4)).coerceIn(-1.0f, 1.0f) else 0.0f
                return SwipeOffset(offset.packedValue, progress)
            }
            1 -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                // Fades as the card moves left: an xProgress of -0.25 gives alpha 0.75, and any
                // rightward progress keeps alpha at 1.
                graphicsLayerScope.alpha = layerScope.offsetAnimatable.value.xProgress.coerceIn(-1.0f, 0.0f) + 1
                return Unit
            }
            2 -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                // Same fade as label 1.
                graphicsLayerScope.alpha = layerScope.offsetAnimatable.value.xProgress.coerceIn(-1.0f, 0.0f) + 1
                return Unit
            }
            3 -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                // The reverse of that fade: alpha is 0 at rest and reaches 1 once progress hits -1
                // on the left.
                graphicsLayerScope.alpha = abs(layerScope.offsetAnimatable.value.xProgress.coerceIn(-1.0f, 0.0f))
                return Unit
            }
            else -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                // Rises only for rightward movement; for example, progress 0.4 gives alpha 0.4,
                // and alpha stays 0 on the left.
                graphicsLayerScope.alpha = layerScope.offsetAnimatable.value.xProgress.coerceIn(0.0f, 1.0f)
                return Unit
            }
        }
    }
}
