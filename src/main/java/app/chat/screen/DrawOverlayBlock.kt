package app.chat.screen

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.BlendMode

class DrawOverlayBlock(
    val effectPainter: Brush,
    val capturedIndex: Int
) : Lambda<Unit>(1), Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // Cases differ only in the blend mode and in call order. 0, 4 and 5 use DstIn (6), and
        // every other index uses Multiply (24).
        when (capturedIndex) {
            0 -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.DstIn)
            }

            1 -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.Multiply)
            }

            2 -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.Multiply)
            }

            3 -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.Multiply)
            }

            4 -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.DstIn)
            }

            5 -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.DstIn)
            }

            6 -> {
                // overlay is drawn first, content on top of it
                scope.drawRect(effectPainter, blendMode = BlendMode.Multiply)
                scope.b()
            }

            else -> {
                scope.b()
                scope.drawRect(effectPainter, blendMode = BlendMode.Multiply)
            }
        }
    }
}

/** The obfuscated name the block calls for drawing the layout's own content. */
private fun ContentDrawScope.b() = drawContent()
