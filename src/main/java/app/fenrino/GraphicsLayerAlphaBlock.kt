package app.fenrino

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope as N_2

/**
 * Stateless singleton, so the same block instance is reused on every call.
 */
object GraphicsLayerAlphaBlock : (N_2) -> Unit {

    override fun invoke(block: N_2) {
        block.compositingStrategy = CompositingStrategy.Offscreen
    }
}
