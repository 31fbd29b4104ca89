package app.util

import android.content.res.Resources
import android.util.TypedValue

/** [dp] density-independent pixels in pixels for [resources]' display. */
fun dpToPx(resources: Resources, dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
