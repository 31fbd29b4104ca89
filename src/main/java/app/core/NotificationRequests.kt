package app.core

import app.notification2.NotificationInApp
import notification.NotificationDispatcher
import notification.NotificationDuration
import notification.PendingNotification

/**
 * Shows [text] (else the string [titleResId]) as an in-app banner with [iconResId]; tapping it
 * runs [onClick]. Suspends until it is dismissed, then frees its place for the next banner.
 * Banners with the same text are one message.
 */
suspend fun NotificationDispatcher.requestByName(
    text: CharSequence?,
    iconResId: Int? = null,
    titleResId: Int? = null,
    duration: NotificationDuration = NotificationDuration.DEFAULT,
    onClick: (() -> Any?)? = null,
) {
    val notification = NotificationInApp(
        text = text,
        titleResId = titleResId,
        iconResId = iconResId,
        imageUrl = null,
        duration = duration,
        associate = text ?: titleResId ?: "",
        dismissible = false,
        onClick = onClick?.let { click -> { click(); Unit } },
    )
    val item = PendingNotification(notification)
    dispatchNotification(item)
    item.awaitDismissal()
    processNotification(notification)
}
