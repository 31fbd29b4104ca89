/*
 * Compose draw modifier node that builds its drawing lambda lazily through the holder and then
 * draws with it. At construction it stores itself in the holder. On draw, if no result is valid,
 * it runs onDraw on the holder while observing state reads, requires that a result was set, and
 * then calls the stored lambda with the content scope. A change to any observed state, or a new
 * measure result, clears the result and requests a redraw, so the next draw rebuilds it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

class DrawingNode(
    val drawResultHolder: DrawCacheScope,
    var onDraw: (DrawCacheScope.() -> Unit)
) : Modifier.Node(), ObserverModifierNode, DrawCacheParams, DrawModifierNode {
    init {
        drawResultHolder.node = this@DrawingNode
    }
    /**
     * Stays false until a draw has built a result, and goes back to false on every invalidation.
     */
    var drawn = false
    override fun onObservedReadsChanged() {
        invalidateDrawResult()
    }

    /**
     * Both the flag and the result are cleared before invalidateDraw, so the next draw pass
     * rebuilds the lambda instead of reusing the stale one.
     */
    fun invalidateDrawResult() {
        drawn = false
        drawResultHolder.result = null
        invalidateDraw()
    }

    override fun layoutDensity(): Density = requireDensity()

    override fun getLayoutDirection(): LayoutDirection = requireLayoutDirection()

    /**
     * Takes the size from the layout-aware coordinator and converts it from integer pixels to a
     * Size.
     */
    override fun measuredSize(): Size = requireCoordinator(Nodes.LayoutAware).size.toSize()

    override fun ContentDrawScope.draw() {
        // The draw result is rebuilt once after each invalidation
        if (!drawn) {
            drawResultHolder.result = null
            // State read while onDraw builds the result is recorded here, and later changes to
            // that state call onObservedReadsChanged.
            this@DrawingNode.observeReads {
                drawResultHolder.onDraw()
            }
            // Throws IllegalStateException when onDraw did not set a result.
            check(drawResultHolder.result != null) {
                "DrawResult not defined, did you forget to call onDraw?"
            }
            drawn = true
        }

        (drawResultHolder.result!!.value as (ContentDrawScope) -> Unit)(this)
    }

    override fun onMeasureResultChanged() {
        invalidateDrawResult()
    }
}
