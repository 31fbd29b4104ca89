package app.paywall.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws a dotted line across the whole width, [y] dp from the top, at [alpha] ([DotsCanvasDrawer]
 * draws fainter lines further down).
 */
fun DrawScope.drawDottedLine(alpha: Float, y: Int) {
    val top = y.dp.toPx()
    val dot = 2.dp.toPx()
    drawLine(
        color = Color.White.copy(alpha = alpha),
        start = Offset(0f, top),
        end = Offset(size.width, top),
        strokeWidth = dot,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dot, dot * 2)),
    )
}
