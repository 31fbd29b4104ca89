package app.layout2

import android.view.View
import android.view.ViewGroup

/**
 * Resolves a size from [view]: a side is undefined when laid out as wrap-content, else its layout
 * size or, failing that, its measured size (less the padding when [subtractPadding]); null while a
 * side is not known yet.
 */
class ViewHolder(@JvmField val view: View, private val subtractPadding: Boolean = true) {
    fun getResult(): LinkResult? {
        val width = dimension(
            view.layoutParams?.width ?: -1,
            view.width,
            if (subtractPadding) view.paddingLeft + view.paddingRight else 0,
        ) ?: return null
        val height = dimension(
            view.layoutParams?.height ?: -1,
            view.height,
            if (subtractPadding) view.paddingTop + view.paddingBottom else 0,
        ) ?: return null
        return LinkResult(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Any? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return UndefinedDimension.UNDEFINED
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) return PixelDimension(insetParamSize)
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) return PixelDimension(insetViewSize)
        return null
    }
}
