/*
 * Paints a rounded speech bubble with a triangular pointer on its top or bottom edge. A single
 * closed Path is traced clockwise from the left edge and then drawn twice on the canvas: first in
 * the given color with an optional blur as a shadow, then as a white fill with softened joins. The
 * pointer's horizontal position comes from the ArrowPosition subtype and is clamped so the pointer
 * stays clear of the rounded corners.
 */
package app.chat.compose

import android.graphics.BlurMaskFilter
import android.graphics.CornerPathEffect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BubbleArrowDrawLambda(
    private val cornerRadius: Dp,
    private val arrowPosition: ArrowPosition,
    private val blurRadius: Dp,
    private val color: Color
) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val bubbleSize = size
            val cornerRadiusPx = cornerRadius.toPx()
            val arrowSize = Size(BubbleArrowWidth.toPx(), BubbleArrowHeight.toPx())

            // Horizontal position of the arrow, kept clear of the rounded corners
            val arrowOffset = when (arrowPosition) {
                is RelativeArrowPosition -> (bubbleSize.width - cornerRadiusPx * 2f) * 0.8f
                is FixedArrowPosition -> bubbleSize.width - arrowPosition.offsetFromEnd
            }
            // The clamp keeps the arrow's base between the corner arcs. For example, a 200 px wide
            // bubble with 10 px corners and a 20 px wide arrow allows centers from 20 to 180, so a
            // relative offset of (200 − 20) × 0.8 = 144 is kept. If the bubble is narrower than
            // twice the radius plus the arrow width, the minimum exceeds the maximum and coerceIn
            // throws IllegalArgumentException.
            val arrowCenter = arrowOffset.coerceIn(
                arrowSize.width / 2f + cornerRadiusPx,
                bubbleSize.width - cornerRadiusPx - arrowSize.width / 2f
            )
            val arrowAtBottom = arrowPosition.isBottom
            val arrowHeight = arrowSize.height
            val cornerDiameter = 2f * cornerRadiusPx
            // The body always runs from y = arrowHeight to y = height − arrowHeight, so a band of
            // arrow height is reserved at both the top and the bottom, whichever side carries the
            // pointer.
            val topCornerBottom = arrowHeight + cornerDiameter

            val path = Path()
            path.reset()
            path.moveTo(0f, arrowHeight)
            path.arcTo(Rect(0f, arrowHeight, cornerDiameter, topCornerBottom), 180f, 90f, false)
            // The top pointer is inserted between the top-left and top-right corners, which keeps
            // the path running clockwise.
            if (!arrowAtBottom) {
                path.lineTo(arrowCenter - arrowSize.width / 2f, arrowHeight)
                path.lineTo(arrowCenter, 0f)
                path.lineTo(arrowSize.width / 2f + arrowCenter, arrowHeight)
            }
            path.lineTo(bubbleSize.width, arrowHeight)
            path.arcTo(
                Rect(bubbleSize.width - cornerDiameter, arrowHeight, bubbleSize.width, topCornerBottom),
                -90f,
                90f,
                false
            )
            path.lineTo(bubbleSize.width, bubbleSize.height - cornerRadiusPx - arrowSize.height)
            path.arcTo(
                Rect(
                    bubbleSize.width - cornerDiameter,
                    bubbleSize.height - cornerDiameter - arrowHeight,
                    bubbleSize.width,
                    bubbleSize.height - arrowHeight
                ),
                0f,
                90f,
                false
            )
            // The bottom pointer is traced right to left, because the path runs along the bottom
            // edge in that direction.
            if (arrowAtBottom) {
                path.lineTo(arrowSize.width / 2f + arrowCenter, bubbleSize.height - arrowHeight)
                path.lineTo(arrowCenter, bubbleSize.height)
                path.lineTo(arrowCenter - arrowSize.width / 2f, bubbleSize.height - arrowHeight)
            }
            path.lineTo(cornerRadiusPx, bubbleSize.height - arrowHeight)
            path.arcTo(
                Rect(0f, bubbleSize.height - cornerDiameter - arrowHeight, cornerDiameter, bubbleSize.height - arrowHeight),
                90f,
                90f,
                false
            )
            path.lineTo(0f, cornerRadiusPx + arrowHeight)
            path.close()

            val canvas = drawContext.canvas
            val shadowPaint = Paint()
            val frameworkPaint = shadowPaint.asFrameworkPaint()
            // A zero radius skips the mask filter, so the colored fill is drawn without blur.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
            frameworkPaint.color = color.toArgb()
            canvas.drawOutline(Outline.Generic(path), shadowPaint)

            // The white fill is drawn after the shadow, so it covers the colored shape and leaves
            // visible only the blur that spreads past the outline. The CornerPathEffect rounds
            // sharp joins, such as the pointer tip, with a 2 px radius.
            val outline = Outline.Generic(path)
            val outlinePaint = Paint().apply {
                this.color = Color.White
                pathEffect = CornerPathEffect(2f).toComposePathEffect()
            }
            canvas.drawOutline(outline, outlinePaint)
        }
    }
}
