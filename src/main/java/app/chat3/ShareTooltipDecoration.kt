/*
 * Draws a speech-bubble tooltip above the share button of a list item, as a RecyclerView
 * decoration painted after the children. On each pass it scans the attached children and takes the
 * first one whose share button and tooltip views are both visible. It then lays out the title and
 * subtitle and centres the bubble on the button, clamped to the side margins. Finally it paints
 * the shadowed bubble, the downward arrow, the text and a gray close icon. The tooltip view only
 * acts as a visibility switch.
 */
package app.chat3

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytero.rolechat.R

class ShareTooltipDecoration(
    private val tooltipWidth: Int,
    private val arrowHeight: Float,
    private val arrowWidth: Float,
    private val padding: Int,
    private val edgeMargin: Int,
    private val verticalOffset: Int,
    private val closeIcon: Drawable,
    private val closeIconSize: Int
) : RecyclerView.ItemDecoration() {

    private val titlePaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.BLACK
        textSize = 44f
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    private val subtitlePaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.BLACK
        textSize = 44f
    }

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        setShadowLayer(10f, 0f, 0f, Color.GRAY) // Adds the drop shadow
    }

    // Separate paint for the arrow, without a shadow
    private val arrowPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val parentWidth = parent.width

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val buttonView = child.findViewById<View>(R.id.chatInputHostShareButton) ?: continue
            val tooltipView = child.findViewById<View>(R.id.chatInputHostShareTooltip)

            if (buttonView.visibility != View.VISIBLE || tooltipView.visibility != View.VISIBLE) continue

            val childBounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, childBounds)

            // 1. Wrap text dynamically based on the calculated width
            val contentWidth = tooltipWidth - (padding * 2) - closeIconSize
            val subtitleWidth = tooltipWidth - (padding * 2)

            // Each builder's end index equals its string's length, so changing the text means
            // changing that number too.
            val titleLayout = StaticLayout.Builder.obtain("Share the Chat?", 0, 15, titlePaint, contentWidth).build()
            val subtitleLayout = StaticLayout.Builder.obtain("Share funny or interesting\nconversations with bots on\nsocials and get likes", 0, 75, subtitlePaint, subtitleWidth).build()

            val tooltipHeight = titleLayout.height + subtitleLayout.height + (padding * 2)

            // 2. Calculate Position
            val targetX = buttonView.left + (buttonView.width / 2)
            // The arrow tip sits verticalOffset pixels above the button's top, shifted into list
            // coordinates by the child's decorated top.
            val arrowTipY = (childBounds.top + buttonView.top - verticalOffset).toFloat()

            var left = targetX - (tooltipWidth / 2)
            var right = targetX + (tooltipWidth / 2)

            // 3. Keep entirely inside the screen's padded boundaries
            if (left < edgeMargin) {
                left = edgeMargin
                right = edgeMargin + tooltipWidth
            } else if (right > parentWidth - edgeMargin) {
                right = parentWidth - edgeMargin
                left = right - tooltipWidth
            }

            // The bubble's bottom is the arrow's base, so the arrow joins its lower edge.
            val top = arrowTipY - arrowHeight - tooltipHeight.toFloat()
            val bottom = arrowTipY - arrowHeight

            val rect = RectF(left.toFloat(), top, right.toFloat(), bottom)

            // Draw Bubble with Shadow
            canvas.drawRoundRect(rect, 30f, 30f, backgroundPaint)

            // 4. Draw Arrow (No Shadow)
            val arrowPath = Path().apply {
                moveTo(targetX.toFloat(), arrowTipY)
                lineTo(targetX.toFloat() - (arrowWidth / 2), arrowTipY - arrowHeight)
                lineTo(targetX.toFloat() + (arrowWidth / 2), arrowTipY - arrowHeight)
                close()
            }
            // It is painted after the bubble, so it covers the shadow just below the bubble's
            // lower edge.
            canvas.drawPath(arrowPath, arrowPaint)

            // 5. Draw Content
            canvas.save()
            canvas.translate(rect.left + padding, rect.top + padding)
            titleLayout.draw(canvas)
            canvas.restore()

            canvas.save()
            canvas.translate(rect.left + padding, rect.top + padding + titleLayout.height)
            subtitleLayout.draw(canvas)
            canvas.restore()

            // 6. Draw Cross Icon
            val iconX = rect.right - padding - closeIconSize
            val iconY = rect.top + padding
            closeIcon.setBounds(iconX.toInt(), iconY.toInt(), (iconX + closeIconSize).toInt(), (iconY + closeIconSize).toInt())
            // SRC_IN tints the icon's opaque pixels gray.
            closeIcon.colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            closeIcon.draw(canvas)

            // Only the first matching child gets a tooltip on each pass.
            break
        }
    }
}
