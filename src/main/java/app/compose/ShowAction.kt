package app.compose

import android.view.View
import androidx.core.animation.doOnEnd
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior

/**
 * Shows a laid-out banner: slides it in when [animate], and calls [onHidden] with true once the
 * behaviour's hide animation has run.
 */
class ShowAction(
    private val behavior: InAppNotificationBehavior,
    private val animate: Boolean,
    private val onHidden: (Boolean) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        behavior.hideAnimator?.doOnEnd { onHidden(true) }
        if (animate) behavior.showAnimator?.start()
    }
}
