package app.notification2

import android.view.View
import app.notification.Duration
import app.notification.view.InAppNotificationContainer
import notification.Snackbar

/**
 * A banner shown over the activity's content by `app.inapp.InAppNotificationManager`. Banners with
 * the same [associate] are the same message.
 */
interface InAppNotification : Snackbar {
    val text: CharSequence?
    val titleResId: Int?
    val iconResId: Int?
    val imageUrl: String?
    val duration: Duration
    val associate: Any
    val dismissible: Boolean
    val onClick: (() -> Unit)?
    val timestamp: Long?

    fun createView(viewGroup: InAppNotificationContainer): View

    fun bindView(view: View)

    override fun key(): Any? = associate

    /** A dismissible banner stays until the user dismisses it. */
    fun isSticky(): Boolean = dismissible

    fun clickAction(): (() -> Unit)? = onClick
}
