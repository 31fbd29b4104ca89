/*
 * A graphics-layer block that sets the layer's alpha to 0.99, just below fully opaque.
 */
package app.onboarding6

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object GraphicsLayerAlpha : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = 0.99f
    }
}
