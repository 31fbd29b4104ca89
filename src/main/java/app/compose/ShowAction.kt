package app.compose

import android.view.View
import androidx.core.animation.doOnEnd
import app.core.ActionDispatcher
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior

/**
 * Shows a laid-out banner: slides it in when [animate], and calls [onHidden] with true once the
 * behaviour's hide animation has run or the banner is swiped away (a swipe pauses that animation),
 * with false for each later hide.
 */
class ShowAction(
    private val behavior: InAppNotificationBehavior,
    private val animate: Boolean,
    private val onHidden: (Boolean) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only the first hide passes true: after a tap or swipe the timer still runs the hide
        // animation, and a swipe cancels a running one, which ends it too.
        var hidden = false
        val hide: (Boolean) -> Unit = { onHidden(it && !hidden); hidden = true }
        behavior.hideAnimator?.doOnEnd { hide(true) }
        behavior.touchHandler?.listener = ActionDispatcher(0, behavior.hideAnimator, hide)
        if (animate) behavior.showAnimator?.start()
    }
}
