/*
 * A text view that paints its own label and an optional icon. onDraw does not call the superclass,
 * so the label is drawn by a private center-aligned Paint. The icon is scaled to the measured
 * height minus its vertical paddings, keeping its aspect ratio. It sits at the start or end edge
 * or, when iconAtStart is true, beside the text. onMeasure sizes the view from the font height,
 * the text width, the scaled icon and the paddings. The position helpers read measuredWidth and
 * measuredHeight, so they give usable values only after measurement.
 */
package com.cytero.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import attributes.withStyledAttributes
import com.cytero.rolechat.R
import dimens.viewDimenToPixels
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import textmeasure.measureTextWidth

class IconButton : AppCompatTextView {

    /**
     * Copies the typeface, size and color when the view is built. Later, only setCustomTextColor
     * updates this paint, so plain setTextColor or setTextSize calls do not change the drawn
     * label.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = this@IconButton.typeface
        textSize = this@IconButton.textSize
        color = currentTextColor
        textAlign = Paint.Align.CENTER
    }
    /**
     * Default for all four icon paddings.
     */
    private val defaultSpacing = viewDimenToPixels(this, SPACING_INCH)
    private var iconDrawable: Drawable? = null
    private var iconGravity = START
    private var iconAtStart = false
    private var iconPaddingStart = defaultSpacing
    private var iconPaddingEnd = defaultSpacing
    private var iconPaddingTop = defaultSpacing
    private var iconPaddingBottom = defaultSpacing
    /**
     * onDraw also treats WHITE as the untinted value and skips tinting for it.
     */
    private var iconTintColor = Color.WHITE

    /**
     * The order of reads matters. The start and end paddings are read first, then iconPadding
     * overwrites all four, then iconPaddingVertical overwrites top and bottom. A -1 result means
     * the attribute is absent. For example, start 4, iconPadding 8 and vertical 2 give start 8,
     * end 8, top 2 and bottom 2.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            attrs.withStyledAttributes(context, R.styleable.IconButton) {
                iconDrawable = getDrawable(R.styleable.IconButton_icon)
                iconGravity = getInt(R.styleable.IconButton_iconGravity, START)
                iconPaddingStart =
                    getDimension(R.styleable.IconButton_iconPaddingStart, defaultSpacing)
                iconPaddingEnd = getDimension(R.styleable.IconButton_iconPaddingEnd, defaultSpacing)
                iconTintColor = getColor(R.styleable.IconButton_iconTint, iconTintColor)
                getDimension(R.styleable.IconButton_iconPadding, -1f).let {
                    if (it != -1f) {
                        iconPaddingStart = it
                        iconPaddingEnd = it
                        iconPaddingTop = it
                        iconPaddingBottom = it
                    }
                }
                getDimension(R.styleable.IconButton_iconPaddingVertical, -1f).let {
                    if (it != -1f) {
                        iconPaddingTop = it
                        iconPaddingBottom = it
                    }
                }
            }
        }
    }

    private fun getTextWidth(): Float {
        return measureTextWidth(text.toString(), textSize, typeface)
    }

    /**
     * Any iconGravity other than START (0) counts as the end. The two iconAtStart branches place
     * the icon relative to getTextX, separated by one icon padding.
     */
    private fun getIconX(): Float {
        return when {
            iconDrawable == null -> 0f
            iconAtStart && iconGravity != START -> { // Icon after the text
                getTextX() + getTextWidth() + iconPaddingStart
            }
            iconAtStart -> { // Icon before the text
                getTextX() - getScaledIconWidth(this, iconDrawable!!) - iconPaddingEnd
            }
            iconGravity == START -> { // Icon at the start edge
                iconPaddingStart
            }
            else -> { // Icon at the end edge
                measuredWidth - getScaledIconWidth(this, iconDrawable!!) - iconPaddingEnd
            }
        }
    }

    private fun getIconY() = iconPaddingTop

    /**
     * Without iconAtStart the text is centered across the full width and the icon is ignored. With
     * it, the icon-plus-text block is centered first and then shifted. For example, with width
     * 200, icon 20, text 100 and paddingEnd 8, the gap is 40 and the text starts at 64. The icon
     * then lands at 36, so the pair spans 36 to 164, centered on 100.
     */
    private fun getTextX(): Float {
        return when {
            iconDrawable != null && iconAtStart -> {
                val iconAndTextWidth =
                    getScaledIconWidth(this, iconDrawable!!) + getTextWidth()
                val invisibleBetweenBeforeAfter = (measuredWidth - iconAndTextWidth) / 2
                if (iconGravity == START) {
                    invisibleBetweenBeforeAfter +
                        getScaledIconWidth(this, iconDrawable!!) + iconPaddingEnd / 2f
                } else {
                    invisibleBetweenBeforeAfter - iconPaddingStart / 2f
                }
            }
            else -> (measuredWidth - getTextWidth()) / 2
        }
    }

    /**
     * Left and top are rounded separately from the width and height, and an empty Rect is returned
     * when there is no icon.
     */
    private fun getIconBounds(): Rect {
        return if (iconDrawable != null) {
            val initialLeftBound = getIconX().roundToInt()
            val initialTopBound = getIconY().roundToInt()
            Rect(
                initialLeftBound,
                initialTopBound,
                initialLeftBound +
                    getScaledIconWidth(this, iconDrawable!!).roundToInt(),
                initialTopBound +
                    getIconHeight().roundToInt()
            )
        } else {
            Rect()
        }
    }

    /**
     * The text will go directly down the center of the view
     */
    private fun getTextY(): Float {
        // This is the baseline. Because ascent is negative, the glyph box is centered vertically.
        // For example, with height 100, ascent -40 and descent 10, the baseline is 65 and the box
        // spans 25 to 75. View padding is not taken into account.
        val halfLabelHeight = (measuredHeight - textPaint.descent() - textPaint.ascent()) / 2
        return halfLabelHeight
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        with(canvas) {
            // The paint aligns to CENTER, so the x passed here is the text's middle, not its left
            // edge.
            drawText(
                text, 0, text.length,
                getTextX() + getTextWidth() / 2, // Need to recenter back around the pivot point
                getTextY(),
                textPaint
            )
            iconDrawable?.run {
                // Bounds and tint are applied again on every draw, because the icon size depends
                // on the current measured height.
                bounds = getIconBounds()
                if (iconTintColor != Color.WHITE) { // Skip tinting when no tint is set
                    DrawableCompat.setTint(this, iconTintColor)
                }
                draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired height is the vertical padding plus the font height. The icon height is that
        // value minus the icon's vertical paddings. The desired width adds the icon scaled to that
        // height, keeping its intrinsic ratio, plus both horizontal icon paddings.
        val desiredTextHeight =
            (paddingBottom + paddingTop) + textPaint.run {
                fontMetrics.descent - fontMetrics.ascent
            }
        val desiredIconHeight =
            desiredTextHeight - iconPaddingTop - iconPaddingBottom
        val desiredWidth =
            paddingLeft + paddingRight + getTextWidth() + (
                iconDrawable?.run { intrinsicWidth.toFloat() / intrinsicHeight * desiredIconHeight + iconPaddingStart + iconPaddingEnd } ?: 0f
                )

        val width = reconcileDesiredDimension(
            measureSpec = widthMeasureSpec,
            desired = max(desiredWidth.toInt(), suggestedMinimumWidth + paddingLeft + paddingRight)
        )
        setMeasuredDimension(
            width,
            reconcileDesiredDimension(
                heightMeasureSpec,
                max(desiredTextHeight.toInt(), suggestedMinimumHeight + paddingTop + paddingBottom)
            )
        )
    }

    /**
     * AT_MOST caps the desired size, EXACTLY forces the given size, and UNSPECIFIED keeps the
     * desired size. For example, a desired 156 under AT_MOST 120 gives 120.
     */
    private fun reconcileDesiredDimension(measureSpec: Int, desired: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        return when (mode) {
            View.MeasureSpec.AT_MOST -> min(desired, size)
            View.MeasureSpec.EXACTLY -> size
            else -> desired
        }
    }

    /**
     * This is 0 or negative before the first measure.
     */
    private fun getIconHeight() = measuredHeight - iconPaddingTop - iconPaddingBottom

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // The view's width depends on the text, so a new layout is needed.
        requestLayout()
    }

    /**
     * Sets both the TextView color and the drawing paint, because the label is drawn only through
     * textPaint.
     */
    fun setCustomTextColor(textColor: Int) {
        setTextColor(textColor)
        textPaint.color = textColor
        invalidate()
    }

    fun setCustomIconDrawable(drawable: Drawable?) {
        iconDrawable = drawable
        // The icon adds to the measured width, so a new layout is needed.
        requestLayout()
    }

    private companion object {
        const val SPACING_INCH = 12
        const val START = 0

        /**
         * Width of the drawable scaled to the icon height, keeping its aspect ratio
         */
        private fun getScaledIconWidth(view: IconButton, iconDrawable: Drawable) = view.run {
            // A 24 by 12 drawable at an icon height of 30 gives a width of 60.
            val scaledHeight = getIconHeight()
            (iconDrawable.intrinsicWidth.toFloat() / iconDrawable.intrinsicHeight) * scaledHeight
        }
    }
}
