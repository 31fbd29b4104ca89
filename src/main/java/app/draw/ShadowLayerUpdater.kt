/*
 * Graphics layer block that sets a shadow. The elevation is scale times the layer density, so a
 * scale of 4 at density 3 gives 12 px. The shape and clip are applied as given, and both shadow
 * colors are rebuilt from packed Long values.
 */
package app.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class ShadowLayerUpdater(
    val scale: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.shadowElevation = scale * layer.density
        layer.shape = shape
        layer.clip = clip
        // The colors arrive as packed Color values
        layer.ambientShadowColor = Color(ambientColor.toULong())
        layer.spotShadowColor = Color(spotColor.toULong())
    }
}
