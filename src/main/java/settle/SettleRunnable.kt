package settle

import android.view.View
import app.swipe.SwipeAction
import app.swipe.SwipeDismissCallback

/** Moves a released view on each animation frame until it has settled, then reports [action]. */
class SettleRunnable(
    private val callback: SwipeDismissCallback,
    private val view: View,
    private val action: SwipeAction,
) : Runnable {
    override fun run() {
        if (callback.dragHelper.continueSettling(true)) view.postOnAnimation(this)
        else callback.listener?.onSwipeStateChanged(action)
    }
}
