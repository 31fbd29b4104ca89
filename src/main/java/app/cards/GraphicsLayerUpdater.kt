/*
 * Applies animated values to a graphics layer. The meaning of the three states depends on
 * caseIndex, so the constructor names hold only for cases 0 and 1.
 */
package app.cards

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class GraphicsLayerUpdater(
    private val scale: State<*>?,
    private val alpha: State<*>?,
    private val rotation: State<*>?,
    private val caseIndex: Int,
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (caseIndex) {
            // All three states must be non-null here. Rotation is scaled by 15, so a value of 0.5
            // gives 7.5 degrees.
            0, 1 -> {
                graphicsLayer.scaleX = (scale!!.value as Number).toFloat()
                graphicsLayer.scaleY = (scale!!.value as Number).toFloat()
                graphicsLayer.alpha = (alpha!!.value as Number).toFloat()
                graphicsLayer.rotationZ = 15.0f * (rotation!!.value as Number).toFloat()
            }
            else -> {
                // In this branch the first state drives alpha, the second drives scale and the
                // third sets the transform origin. A missing state falls back to 1 or Center.
                graphicsLayer.alpha = if (scale != null) (scale!!.value as Number).toFloat() else 1.0f
                graphicsLayer.scaleX = if (alpha != null) (alpha!!.value as Number).toFloat() else 1.0f
                graphicsLayer.scaleY = if (alpha != null) (alpha!!.value as Number).toFloat() else 1.0f
                graphicsLayer.transformOrigin =
                    if (rotation != null) rotation!!.value as TransformOrigin else TransformOrigin.Center
            }
        }
    }
}
