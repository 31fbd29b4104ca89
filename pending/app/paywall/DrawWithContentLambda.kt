/*
 * Draws content clipped to an outline that is rebuilt only when the drawing size changes.
 * drawState and lastSize are created once by DrawWithCacheLambda and reused on every call. On a
 * size change, the path is refilled from the Outline that painter returns for the current size and
 * layout direction, and the new size is stored. Each call then clips to that path and draws.
 */
package app.paywall

import androidx.compose.ui.graphics.drawscope.ContentDrawScope as L_2
import i.t_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Outline.Generic as F_2
import androidx.compose.ui.graphics.Outline.Rectangle as G_2
import androidx.compose.ui.graphics.Outline.Rounded as H_2
import n0.I_2

class DrawWithContentLambda(private val drawState: I_2, private val drawCache: k0.d_2, private val lastSize: Ref.ObjectRef<m0.f_2>, private val painter: L.f_2) : (L_2) -> Unit {

    override fun invoke(contentScope: L_2) {
        // The clip path is rebuilt only when the drawing size has changed
        val size = drawCache.a.h()
        val sizeChanged = !m0.f_2.a(size, lastSize.element)
        if (sizeChanged) {
            // drawState must really be an n0.g_2, or the cast throws ClassCastException.
            val impl = drawState as n0.g_2
            impl.g()
            val resultSize = drawCache.a.h()
            val direction = drawCache.a.layoutDirection
            val result = painter.a(resultSize, direction, drawCache)
            // Each Outline variant passes its own shape field on to the path: rectangle and
            // rounded go through methods on impl, and generic goes through I_2.a.
            when (result) {
                is G_2 -> impl.b(result.e)
                is H_2 -> impl.c(result.e)
                is F_2 -> I_2.a(impl, result.e)
            }
            val newSize = drawCache.a.h()
            // Storing the size makes later frames at the same size skip the rebuild and reuse the
            // existing path.
            lastSize.element = m0.f_2(newSize)
        }

        // Draws the content clipped to the path
        val drawContext = contentScope.a.b
        // savedCount is handed back to A after drawing, so the state from before the clip is
        // restored at the same level.
        val savedCount = drawContext.n()
        drawContext.l().f()
        // Two casts assume that the context's b is an i.t_2 whose a is a U3.d_2; any other type
        // throws ClassCastException.
        val outerDraw = (drawContext.b as t_2).a as U3.d_2
        outerDraw.l().s(drawState, 0)
        contentScope.b()
        drawContext.l().r()
        drawContext.A(savedCount)
    }
}
