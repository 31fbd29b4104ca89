/*
 * Sets a fixed Z rotation on a Compose graphics layer, chosen by an index; the six shared
 * instances cover indices 0 to 5.
 */
package app.dailyreward

import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationLayerLambda(private val axis: Int) : Function1<GraphicsLayerScope, Unit> {
    companion object {
        val rotation0 = RotationLayerLambda(0)
        val rotation1 = RotationLayerLambda(1)
        val rotation2 = RotationLayerLambda(2)
        val rotation3 = RotationLayerLambda(3)
        val rotation4 = RotationLayerLambda(4)
        val rotation5 = RotationLayerLambda(5)
    }

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Indices 0 and 3 give -15 degrees, 1 and 4 give 15, 2 gives -30, and 5 or any other value
        // gives 30.
        when (axis) {
            0 -> graphicsLayer.rotationZ = -15f
            1 -> graphicsLayer.rotationZ = 15f
            2 -> graphicsLayer.rotationZ = -30f
            3 -> graphicsLayer.rotationZ = -15f
            4 -> graphicsLayer.rotationZ = 15f
            else -> graphicsLayer.rotationZ = 30f
        }
    }
}
