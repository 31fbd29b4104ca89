/*
 * A smooth scroller that aligns the target item's top with the list's top and moves one inch in
 * about 400 ms.
 */
package chat

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class ChatSmoothScroller(  context: Context
) : LinearSmoothScroller(context)
{
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val MILLISECONDS_PER_INCH = 400f
        // At 160 dpi this gives 2.5 ms per pixel, so denser screens spend less time per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

}
