package ui

import android.util.TypedValue
import androidx.fragment.app.Fragment

object Dimensions {

    /** [dp] density-independent pixels in whole pixels for the fragment's display, truncated. */
    @JvmStatic
    fun dpToPx(fragment: Fragment, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), fragment.resources.displayMetrics).toInt()
}
