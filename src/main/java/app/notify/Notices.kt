package app.notify

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import notification.NotificationDispatcher
import notification.PendingNotification
import notification.Snackbar

/** An in-app notice: a message with an icon. Notices with the same message replace each other. */
data class Notice(@StringRes val message: Int, @DrawableRes val iconRes: Int) : Snackbar {
    override fun key(): Any = message
}

/** Shows [message] with [iconRes] through the in-app notification delegates. */
fun NotificationDispatcher.requestWithDefaults(@StringRes message: Int, @DrawableRes iconRes: Int) =
    dispatchNotification(PendingNotification(Notice(message, iconRes)))
