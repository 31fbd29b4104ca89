/*
 * Gives a graphics layer offscreen compositing, so the layer renders into its own buffer and blend
 * modes such as DstIn act only on its content.
 */
package app.fenrino

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object GraphicsLayerAlphaBlock : (GraphicsLayerScope) -> Unit {

    override fun invoke(block: GraphicsLayerScope) {
        block.compositingStrategy = CompositingStrategy.Offscreen
    }
}
