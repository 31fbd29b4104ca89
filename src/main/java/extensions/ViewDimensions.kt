package extensions

import android.util.TypedValue
import android.view.View

/** Converts [dp] density-independent pixels to pixels with this view's display metrics. */
fun View.viewDimenToPixels(dp: Int): Float = viewDpToPixels(dp.toFloat())

/** Converts [dp] density-independent pixels to pixels with this view's display metrics. */
fun View.viewDpToPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
