/*
 * Supplies graphics callbacks chosen by mode for layer, content-draw and cached-draw scopes. The
 * caller must pass the scope type its mode expects, or the cast throws. Modes 1 and 2 draw; every
 * other mode sets the layer alpha.
 */
package app.chat.compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.chat.screen.DrawOverlayBlock as OverlayDrawLambda

class GradientFadeLambda(
    private val mode: Int
) : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        when (mode) {
            // An alpha just below 1 makes Compose render the layer offscreen, so blend modes
            // inside it, such as DstIn in mode 1, act only on that layer's pixels.
            0 -> {
                // ALPHA_LAYER
                (scope as GraphicsLayerScope).alpha = 0.99f
            }

            1 -> {
                // FADE_CONTENT
                (scope as ContentDrawScope).drawContent()
                // Multiply darkens most at the top and eases toward the bottom, where the
                // transparent stop leaves the content unchanged.
                scope.drawRect(
                    Brush.verticalGradient(
                        Pair(0f, Color(0x66000000)),
                        Pair(0.25f, Color(0x4D000000)),
                        Pair(1f, Color.Transparent)
                    ),
                    blendMode = BlendMode.Multiply
                )
                // DstIn keeps content in proportion to the brush's alpha, so content is fully kept
                // down to half height and then fades linearly. For example, at 75% height content
                // keeps about half its alpha, and at the bottom it keeps none.
                scope.drawRect(
                    Brush.verticalGradient(
                        Pair(0f, Color.Black),
                        Pair(0.5f, Color.Black),
                        Pair(1f, Color.Transparent)
                    ),
                    blendMode = BlendMode.DstIn
                )
            }

            2 -> {
                // FADE_BRUSH
                val brush = Brush.verticalGradient(
                    Pair(0.0f, Color(0x00000000)),
                    Pair(1.0f, Color(0x80000000))
                )
                // Because the brush is built in the cache scope, it is reused across draws until
                // the cache is rebuilt; this DrawResult is the only non-Unit value returned.
                return (scope as CacheDrawScope).onDrawWithContent(
                    OverlayDrawLambda(
                        brush,
                        6
                    )
                )
            }

            3 -> {
                // ALPHA_LAYER_TWO
                (scope as GraphicsLayerScope).alpha = 0.99f
            }

            4 -> {
                // ALPHA_LAYER_THREE
                (scope as GraphicsLayerScope).alpha = 0.99f
            }

            else -> {
                // ALPHA_LAYER_FOUR
                (scope as GraphicsLayerScope).alpha = 0.99f
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val ALPHA_LAYER = GradientFadeLambda(0)

        @JvmField
        val FADE_CONTENT = GradientFadeLambda(1)

        @JvmField
        val FADE_BRUSH = GradientFadeLambda(2)

        @JvmField
        val ALPHA_LAYER_TWO = GradientFadeLambda(3)

        @JvmField
        val ALPHA_LAYER_THREE = GradientFadeLambda(4)

        @JvmField
        val ALPHA_LAYER_FOUR = GradientFadeLambda(5)
    }
}
