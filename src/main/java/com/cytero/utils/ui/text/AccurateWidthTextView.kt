package com.cytero.utils.ui.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import text.draw.CanvasDrawAction
import kotlin.math.ceil

/**
 * A text view as wide as its widest line: a wrapped text measures to its longest line instead of
 * the whole width it was offered, and is drawn shifted left by the room its lines left free.
 */
open class AccurateWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var shift = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        shift = 0f
        val layout = layout ?: return
        if (layout.lineCount < 2) return
        var left = Float.MAX_VALUE
        var right = 0f
        for (line in 0 until layout.lineCount) {
            left = minOf(left, layout.getLineLeft(line))
            right = maxOf(right, layout.getLineRight(line))
        }
        val width = ceil(right - left).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) {
            shift = left
            setMeasuredDimension(width, measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(-shift, 0f)
        CanvasDrawAction(this, 0).invoke(canvas)
        canvas.restore()
    }

    private fun drawText(canvas: Canvas) = super.onDraw(canvas)

    companion object {
        /** The text view's own drawing, which [CanvasDrawAction] hands the shifted canvas to. */
        @JvmStatic
        fun drawAction(textView: AccurateWidthTextView, canvas: Canvas) = textView.drawText(canvas)
    }
}
