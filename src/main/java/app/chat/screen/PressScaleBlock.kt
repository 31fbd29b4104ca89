/*
 * Sets a graphics layer's alpha to 0.99f; INSTANCE is a single shared block built with arity 1,
 * matching Function1.
 */
package app.chat.screen

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.GraphicsLayerScope

class PressScaleBlock(arity: Int) : Lambda<Unit>(arity), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 0.99f
    }

    companion object {
        @JvmField
        val INSTANCE = PressScaleBlock(1)
    }
}
