package app.actions

import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior

/** A posted action; [kind] picks the body. 23: hides an in-app banner through its behaviour. */
class DelayedAction(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as InAppNotificationBehavior).hideAnimator?.start()
            else -> error("kind $kind is not in the build")
        }
    }
}
