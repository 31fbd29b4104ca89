package app.provider.common

import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this fragment's screen pixels. */
fun Fragment.fragmentDimenToPixels(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
