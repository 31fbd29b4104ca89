package util

import android.util.TypedValue
import android.view.View

/** Converts [dp] density-independent pixels to pixels with this view's display metrics. */
fun View.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
