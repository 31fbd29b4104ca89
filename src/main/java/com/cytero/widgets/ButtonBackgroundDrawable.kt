/*
 * Draws a rounded rectangle filled with a diagonal linear gradient that runs from a fill color to
 * a stroke color. inflate reads the colors and the corner radius from XML into gradientState,
 * which is also returned as the constant state. onBoundsChange computes the gradient's end points.
 * inflate, bounds changes and alpha changes all rebuild the outline path and the shader through
 * updateGradient. Until the bounds are non-empty the path stays empty, so draw paints nothing.
 */
package com.cytero.widgets

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.getColorOrThrow
import androidx.core.graphics.ColorUtils
import attributes.withStyledAttributes
import com.cytero.rolechat.R
import kotlin.math.pow
import kotlin.math.sqrt
import org.xmlpull.v1.XmlPullParser
import widgets.ButtonBackgroundState

class ButtonBackgroundDrawable : Drawable() {

    private val bounds = RectF()
    private val paint = Paint()
    /**
     * Stays at 255 in this code and serves as the ceiling that setAlpha scales into.
     */
    private var maxAlpha = 255
    private var currentAlpha = 255
    private val gradientStart = PointF()
    private val gradientEnd = PointF()
    internal val gradientState = ButtonBackgroundState()
    private val path = Path()

    /**
     * Each color gets currentAlpha as its alpha component, which replaces any alpha the XML color
     * carried. Returning early on empty bounds also avoids the division by a zero diagonal in
     * onBoundsChange.
     */
    private fun updateGradient() {
        if (bounds.isEmpty) return
        path.reset()
        path.addRoundRect(bounds, gradientState.cornerRadii, Path.Direction.CW)
        paint.shader = LinearGradient(
            gradientStart.x,
            gradientStart.y,
            gradientEnd.x,
            gradientEnd.y,
            ColorUtils.setAlphaComponent(gradientState.fillColor, currentAlpha),
            ColorUtils.setAlphaComponent(gradientState.strokeColor, currentAlpha),
            Shader.TileMode.CLAMP
        )
        invalidateSelf()
    }

    override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        super.inflate(r, parser, attrs, theme)
        attrs.withStyledAttributes(r, theme, R.styleable.ButtonBackgroundDrawable) {
            with(gradientState) {
                fillColor = getColorOrThrow(R.styleable.ButtonBackgroundDrawable_fillColor)
                strokeColor =
                    getColorOrThrow(R.styleable.ButtonBackgroundDrawable_strokeColor)
                val cornerRadius =
                    getDimension(R.styleable.ButtonBackgroundDrawable_cornerRadius, 0f)
                // addRoundRect expects eight values, an x and a y radius for each of the four
                // corners, so the single radius is repeated to make every corner equal.
                cornerRadii = floatArrayOf(cornerRadius).run {
                    floatArrayOf(
                        this[0],
                        this[0],
                        this[0],
                        this[0],
                        this[0],
                        this[0],
                        this[0],
                        this[0]
                    )
                }
            }
            // This runs inside the attribute block, and before the first bounds change it returns
            // at once because the bounds are still empty.
            updateGradient()
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun getAlpha() = currentAlpha

    override fun getColorFilter() = paint.colorFilter

    override fun getConstantState() = gradientState

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * The gradient runs from the bottom-left corner to the mirror image of that corner across the
     * top-left to bottom-right diagonal. Its bands therefore lie parallel to that diagonal, and
     * the top-right corner gets the stroke color. For a 3 by 4 box: the diagonal is 5,
     * horizontalLine is 2.4, verticalLine is 1.92 and the incline is 1.44. The end point is then
     * left+3.84 and bottom-2.88, which is perpendicular to the (3,4) diagonal.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)

        val heightRelativeToGradient = sqrt(
            bounds.width().toFloat().pow(2.0f) + bounds.height().toFloat().pow(2.0f)
        )
        val horizontalLine = bounds.width() * bounds.height() / heightRelativeToGradient
        val verticalLine = bounds.height() / heightRelativeToGradient * horizontalLine
        val horizontalLineIncline = sqrt(horizontalLine.pow(2) - verticalLine.pow(2))
        gradientStart.set(bounds.left.toFloat(), bounds.bottom.toFloat())
        gradientEnd.set(
            bounds.left + 2 * verticalLine,
            bounds.bottom - 2 * horizontalLineIncline
        )
        updateGradient()
    }

    override fun setAlpha(alpha: Int) {
        // Adding alpha shr 7 maps 0..255 onto 0..256, so the shift by 8 is exact at both ends. For
        // example, 255 gives 256*255 shr 8 = 255, 128 gives 129*255 shr 8 = 128, and 0 gives 0.
        currentAlpha = with(alpha) { (this + (this shr 7)) * maxAlpha shr 8 }
        updateGradient()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter is kept on the paint, so it applies on the next draw without rebuilding the
        // shader.
        paint.colorFilter = colorFilter
    }
}
