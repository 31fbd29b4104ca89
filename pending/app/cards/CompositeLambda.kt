/*
 * A single Function1 type whose behavior is fixed by kind, with one shared instance per kind in
 * the companion. The kinds cover setting a graphics-layer alpha, masking drawn content with a
 * vertical gradient, mapping a swipe position's offset to a two-value result, consuming a number,
 * and two error handlers that differ in whether they log.
 */
package app.cards

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.events.EventBus
import app.logging.ErrorLogger
import app.ui.GradientBrushes
import java.util.concurrent.CancellationException

class CompositeLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val graphicsLayer = p1 as GraphicsLayerScope
            // In Compose, an alpha below 1 makes the layer composite offscreen, so a DstIn blend
            // drawn inside that layer masks only its own content.
            graphicsLayer.alpha = 0.99f
            Unit
        }

        1 -> {
            val drawScope = p1 as ContentDrawScope
            // The content must be drawn first, because DstIn keeps the destination in proportion
            // to the gradient's alpha. The gradient uses startColor's alpha down to 70% of the
            // height and then moves toward endColor's alpha at the bottom.
            drawScope.drawContent()
            val startColor = n0.u_2.c
            val endColor = n0.u_2.k
            // Masks the drawn content with the gradient.
            drawScope.drawRect(
                GradientBrushes.vertical(
                    arrayOf(
                        0f to n0.u_2(startColor),
                        0.7f to n0.u_2(startColor),
                        1.0f to n0.u_2(endColor),
                    ),
                ),
                blendMode = BlendMode.DstIn,
            )
            Unit
        }

        2 -> {
            val swipePosition = p1 as SwipePosition
            z.q_2(
                m0.c_2.d(swipePosition.offset),
                m0.c_2.e(swipePosition.offset),
            )
        }

        3 -> {
            (p1 as Number).toLong(); Unit
        }

        4 -> {
            val err = p1 as Throwable
            // Cancellation is treated as normal coroutine shutdown and is not reported; every
            // other throwable goes to ErrorLogger together with the event bus.
            if (err !is CancellationException) ErrorLogger.w(err, EventBus)
            Unit
        }

        else -> {
            // Only the cast runs, so a non-Throwable argument still throws.
            p1 as Throwable
            Unit
        }
    }

    companion object {
        val GRAPHICS_LAYER: CompositeLambda = CompositeLambda(0)
        val DRAW_GRADIENT: CompositeLambda = CompositeLambda(1)
        val MAP_TO_OFFSET: CompositeLambda = CompositeLambda(2)
        val CONSUME_LONG: CompositeLambda = CompositeLambda(3)
        val REPORT_ERROR: CompositeLambda = CompositeLambda(4)
        val IGNORE_ERROR: CompositeLambda = CompositeLambda(5)
    }
}
