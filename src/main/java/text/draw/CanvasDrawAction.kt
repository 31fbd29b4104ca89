package text.draw

import android.graphics.Canvas

import com.cytero.utils.ui.text.AccurateWidthTextView

/**
 * Hands the canvas to the text view's draw routine; both variants do the same.
 */
class CanvasDrawAction(
        private val textView: AccurateWidthTextView,
        private val variant: Int
) : (Canvas) -> Unit {
    /**
     * Every variant value, negatives included, makes the same call, so variant never changes the
     * drawing.
     */
    override fun invoke(canvas: Canvas) =
            when (variant) {
                0 -> AccurateWidthTextView.drawAction(textView, canvas)
                else -> AccurateWidthTextView.drawAction(textView, canvas)
            }
}
