package app.compose

import android.view.View
import androidx.core.animation.doOnEnd
import app.core.ActionDispatcher
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior

/**
 * Shows a laid-out banner: slides it in when [animate], and calls [onHidden] with true once the
 * behaviour's hide animation has run or the banner is swiped away (a swipe pauses that animation).
 */
class ShowAction(
    private val behavior: InAppNotificationBehavior,
    private val animate: Boolean,
    private val onHidden: (Boolean) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        behavior.hideAnimator?.doOnEnd { onHidden(true) }
        behavior.touchHandler?.listener = ActionDispatcher(0, behavior.hideAnimator, onHidden)
        if (animate) behavior.showAnimator?.start()
    }
}
