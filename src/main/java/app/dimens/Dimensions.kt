package app.dimens

import androidx.fragment.app.Fragment
import ui.Dimensions

/** [dp] density-independent pixels in whole pixels for this fragment's display. */
fun Fragment.dpToPx(dp: Int): Int = Dimensions.dpToPx(this, dp)
