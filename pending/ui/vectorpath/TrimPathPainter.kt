package ui.vectorpath

import android.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import graphics.ColorUtils
import androidx.compose.ui.graphics.Path as CompatPath
import androidx.compose.ui.graphics.Brush as ComposeLayout
import androidx.compose.ui.graphics.AndroidPathMeasure as MeasureHolder

/**
 * Draws a path built from path nodes, with an optional fill and an optional stroke, trimmed to a
 * fractional range of the path's length. Three flags control the rebuilds: dirty rebuilds fillPath
 * from the nodes and then the trimmed path, pathChanged rebuilds only the trimmed path, and
 * measureDirty rebuilds the cached stroke style. draw clears the first two flags once the rebuild
 * is done. The path measure is created lazily on the first trim, without thread synchronization.
 */
class TrimPathPainter : Painter() {
    /**
     * fillPath keeps the untrimmed geometry. renderPath is either that same object or a separate
     * path holding the trimmed segments.
     */
    val fillPath: CompatPath
    var renderPath: CompatPath
    var fillBrush: ComposeLayout? = null
    var strokeBrush: ComposeLayout? = null
    var pathNodes: List<*> = PathDefaults.EMPTY
    var strokeCap = 0
    var strokeJoin = 0
    var strokeMiterLimit = 4.0f
    var strokeWidthValue = 0.0f
    var fillAlphaValue = 1.0f
    var strokeAlphaValue = 1.0f
    var trimStartValue = 0.0f
    var trimEndValue = 1.0f
    var trimOffsetValue = 0.0f
    val measure: Lazy<Any>
    var dirty = true
    var pathChanged = false
    var measureDirty = true
    var cachedPathEffect: StrokeStyle? = null

    init {
        val path = ColorUtils.newPath()
        this.fillPath = path
        this.renderPath = path
        this.measure = lazy(LazyThreadSafetyMode.NONE, MeasureFactory.pathMeasure)
    }

    override fun draw(drawScope: DrawScope) {
        val brush: ComposeLayout
        val cachedStyle: StrokeStyle?
        if (dirty) {
            BankAccountState.toPath(pathNodes, fillPath)
            updateRenderPath()
        } else if (pathChanged) {
            updateRenderPath()
        }
        // Clearing both flags lets later draws reuse the built paths until a caller marks them
        // changed again.
        dirty = false
        pathChanged = false
        val fill = fillBrush
        if (fill != null) {
            drawScope.drawPath(renderPath, fill, fillAlphaValue)
        }
        val stroke = strokeBrush
        if (stroke != null) {
            var style = cachedPathEffect
            // The stroke style is rebuilt only when measureDirty is set or when no style exists
            // yet, and it is reused otherwise.
            if (measureDirty || style == null) {
                style = StrokeStyle(strokeWidthValue, strokeMiterLimit, strokeCap, strokeJoin)
                cachedPathEffect = style
                measureDirty = false
            }
            cachedStyle = style
            brush = stroke
            drawScope.drawPath(renderPath, brush, strokeAlphaValue, cachedStyle)
        }
    }

    fun updateRenderPath() {
        if (trimStartValue != 0.0f || trimEndValue != 1.0f) {
            if (renderPath == fillPath) {
                // The first trim allocates a separate render path so that extracting segments
                // never overwrites fillPath.
                renderPath = ColorUtils.newPath()
            } else {
                // Reuse the render path but keep its own fill type
                val fillType = if (renderPath.androidPath.fillType == Path.FillType.EVEN_ODD) 1 else 0
                renderPath.androidPath.rewind()
                renderPath.setFillType(fillType)
            }
            val pathMeasure = (this.measure.value as MeasureHolder).pathMeasure
            pathMeasure.setPath(this.fillPath.androidPath, false)
            val length = (this.measure.value as MeasureHolder).pathMeasure.getLength()
            val offset = this.trimOffsetValue
            // Example: trimStart 0.25, trimEnd 0.75, offset 0.5 and length 200 give start (0.75 %
            // 1) × 200 = 150 and end (1.25 % 1) × 200 = 50. Since start > end, the segments
            // 150..200 and 0..50 are both extracted.
            val start = ((this.trimStartValue + offset) % 1.0f) * length
            val end = length * ((offset + this.trimEndValue) % 1.0f)
            // The trimmed range wraps around the end of the path
            if (start > end) {
                (this.measure.value as MeasureHolder).extractSegment(start, length, renderPath)
                (this.measure.value as MeasureHolder).extractSegment(0.0f, end, renderPath)
                return
            }
            (this.measure.value as MeasureHolder).extractSegment(start, end, renderPath)
            return
        }
        // With the full 0..1 range, nothing is trimmed and drawing uses fillPath directly.
        this.renderPath = this.fillPath
    }

    override fun toString(): String {
        return this.fillPath.toString()
    }
}
