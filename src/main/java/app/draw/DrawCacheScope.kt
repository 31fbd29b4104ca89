package app.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The scope a [DrawingNode]'s onDraw builds its draw result in: it reads density, direction and size
 * from the node, and keeps the result that onDrawWithContent sets until the node clears it.
 */
class DrawCacheScope : Density {
    var node: DrawCacheParams? = null

    var result: Result? = null

    override val density: Float get() = node!!.layoutDensity().density

    override val fontScale: Float get() = node!!.layoutDensity().fontScale

    val layoutDirection: LayoutDirection get() = node!!.getLayoutDirection()

    val size: Size get() = node!!.measuredSize()

    /** Draws with [block], which draws the content itself where it wants it. */
    fun onDrawWithContent(block: (ContentDrawScope) -> Unit): Result = Result(block).also { result = it }

    /** A built draw result: [value] is the block that draws. */
    class Result(val value: Any)
}
