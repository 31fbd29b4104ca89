/*
 * Holds the settings for one vector path: its name, path nodes, fill and stroke brushes with their
 * alphas, stroke geometry, and trim range. equals compares every field, using ColorUtils helpers
 * for stroke cap and join. hashCode folds the fields into one running value with multiplier 31.
 */
package ui.vectorpath

import app.core2.ValueUtils
import graphics.ColorUtils
import androidx.compose.ui.graphics.Brush as ComposeLayout
import hashing.HashCombiner

class PathData(
    val name: String,
    val pathNodes: List<*>,
    val fillType: Int,
    val fillBrush: ComposeLayout?,
    val fillAlpha: Float,
    val strokeBrush: ComposeLayout?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeCap: Int,
    val strokeJoin: Int,
    val strokeMiterLimit: Float,
    val trimStart: Float,
    val trimEnd: Float,
    val trimOffset: Float
) : ModelBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact runtime class must match, so a subclass instance is never equal to a PathData,
        // even when every field matches.
        if (other == null || PathData::class.java != other.javaClass) {
            return false
        }
        other as PathData
        if (name != other.name) {
            return false
        }
        if (fillBrush != other.fillBrush) {
            return false
        }
        if (fillAlpha != other.fillAlpha) {
            return false
        }
        if (strokeBrush != other.strokeBrush) {
            return false
        }
        if (strokeAlpha != other.strokeAlpha || strokeWidth != other.strokeWidth) {
            return false
        }
        if (!ColorUtils.sameCap(strokeCap, other.strokeCap)) {
            return false
        }
        if (!ColorUtils.sameJoin(strokeJoin, other.strokeJoin)) {
            return false
        }
        if (strokeMiterLimit != other.strokeMiterLimit || trimStart != other.trimStart ||
            trimEnd != other.trimEnd || trimOffset != other.trimOffset || fillType != other.fillType
        ) {
            return false
        }
        // The node list is compared element by element, and only after every other field has
        // already matched.
        return pathNodes == other.pathNodes
    }

    override fun hashCode(): Int {
        // The hash starts from the name hash times 31, and the path nodes are folded in first.
        var result = ValueUtils.hashList(name.hashCode() * 31, 31, pathNodes)
        // A null brush adds 0, so two paths with no fill brush hash the same here.
        result = (result + (fillBrush?.hashCode() ?: 0)) * 31
        result = ValueUtils.hashFloat(fillAlpha, result, 31)
        result = (result + (strokeBrush?.hashCode() ?: 0)) * 31
        result = ValueUtils.hashFloat(strokeAlpha, result, 31)
        result = ValueUtils.hashFloat(strokeWidth, result, 31)
        result = HashCombiner.hashInt(strokeCap, result, 31)
        result = HashCombiner.hashInt(strokeJoin, result, 31)
        result = ValueUtils.hashFloat(strokeMiterLimit, result, 31)
        result = ValueUtils.hashFloat(trimStart, result, 31)
        result = ValueUtils.hashFloat(trimEnd, result, 31)
        result = ValueUtils.hashFloat(trimOffset, result, 31)
        // fillType is added at the end without a further multiply.
        return fillType.hashCode() + result
    }
}
