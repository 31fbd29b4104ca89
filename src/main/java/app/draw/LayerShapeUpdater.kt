/*
 * Graphics layer block that turns width and height, multiplied by the layer density, into a blur
 * render effect with the given tile mode, then sets the shape and clipping. For example, width 4
 * and height 2 at density 2.5 give blur radii of 10 and 5 px. A zero in either dimension removes
 * the effect.
 */
package app.draw

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode

class LayerShapeUpdater(
    val width: Float,
    val height: Float,
    val style: TileMode,
    val brush: Shape?,
    val clipToShape: Boolean,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val pxWidth = layer.density * width
        val pxHeight = layer.density * height
        // A blur is only applied when both radii are positive
        layer.renderEffect = if (pxWidth > 0 && pxHeight > 0) {
            BlurEffect(pxWidth, pxHeight, style)
        } else null
        // A null brush falls back to a rectangle.
        layer.shape = brush ?: RectangleShape
        layer.clip = clipToShape
    }
}
