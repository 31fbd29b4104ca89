/*
 * Draws an image that can have a circular hole cut out near its bottom-right corner. Each onDraw
 * rebuilds the path and clips the canvas before the image is drawn. setNeedToClipIndicatorArea
 * turns this on or off and requests a redraw.
 */
package com.cytero.rolechat.common.moods

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import extensions.viewDimenToPixels
import extensions.viewDpToPixels

class AvatarWithIndicatorArea(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private var clipIndicatorArea: Boolean = false

    private val indicatorPath: Path = Path()

    private val indicatorRadius = viewDpToPixels(6.5f)

    private val indicatorOffset = viewDimenToPixels(8)

    override fun onDraw(canvas: Canvas) {
        if (clipIndicatorArea) {
            with(indicatorPath) {
                reset()
                // The circle's center is inset by indicatorOffset from both the right and bottom
                // edges, so it follows the current size.
                addCircle(
                    width.toFloat() - indicatorOffset,
                    height.toFloat() - indicatorOffset,
                    indicatorRadius, Path.Direction.CCW
                )
                // The circle winds counter-clockwise and the rect clockwise. Under the path's
                // default winding fill, the circle's inside nets to zero and is left out of the
                // clip.
                addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)

                canvas.clipPath(this)
            }
        }

        super.onDraw(canvas)
    }

    fun setNeedToClipIndicatorArea(need: Boolean) {
        clipIndicatorArea = need
        invalidate()
    }
}
