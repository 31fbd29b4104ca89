/*
 * Draws four dotted lines on a DrawScope; the first argument falls from 1.0 to 0.1 and the second
 * rises from 85 to 125.
 */
package app.paywall.ui

import androidx.compose.ui.graphics.drawscope.DrawScope

object DotsCanvasDrawer : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        canvas.drawDottedLine(1.0f, 85)
        canvas.drawDottedLine(0.5f, 95)
        canvas.drawDottedLine(0.3f, 110)
        canvas.drawDottedLine(0.1f, 125)
    }
}
