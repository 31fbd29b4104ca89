package app.chat.screen

import androidx.compose.ui.graphics.drawscope.ContentDrawScope as L_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Brush as q_2

class DrawOverlayBlock(
    val effectPainter: q_2,
    val capturedIndex: Int
) : Lambda<Unit>(1), Function1<L_2, Unit> {
    override fun invoke(scope: L_2) {
        // Cases differ only in the sixth argument to l0 and in call order. 0, 4 and 5 pass 6, and
        // every other index passes 24.
        when (capturedIndex) {
            0 -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 6, 62)
            }

            1 -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 24, 62)
            }

            2 -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 24, 62)
            }

            3 -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 24, 62)
            }

            4 -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 6, 62)
            }

            5 -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 6, 62)
            }

            6 -> {
                // overlay is drawn first, content on top of it
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 24, 62)
                scope.b()
            }

            else -> {
                scope.b()
                p0.d_2.l0(scope, effectPainter, 0L, 0L, 0.0f, null, 24, 62)
            }
        }
    }
}
