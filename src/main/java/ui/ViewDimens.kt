package ui

import android.util.TypedValue
import android.view.View

/** Converts [dp] density-independent pixels to pixels with the display metrics of [view]. */
fun viewDimenToPixels(view: View, dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics)
