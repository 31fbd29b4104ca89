package app.core

import app.notification2.NotificationInApp
import notification.NotificationDispatcher
import notification.NotificationDuration
import notification.PendingNotification
import notification.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows [text] (else the string [titleResId]) as an in-app banner with [iconResId]; tapping it
 * runs [onClick]. Suspends until it is dismissed, then frees its place for the next banner.
 * Banners with the same text are one message: one asked for while another is on screen updates it
 * and returns at once.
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
    // A banner with this key on screen is updated in place and never resumes this item's waiters;
    // its own caller frees its place, so there is nothing to wait for.
    val updated = activeNotifications.values.any { it.key() == notification.key() }
    dispatchNotification(item)
    if (updated) return
    item.awaitDismissal()
    processNotification(notification)
}

/**
 * Shows [notification] on the main thread at once, or after the banner of its kind on screen,
 * without waiting for it; once it is dismissed its place is freed for the next banner.
 */
fun NotificationDispatcher.post(notification: Snackbar) {
    val main = CoroutineScope(Dispatchers.Main.immediate)
    val item = PendingNotification(notification)
    item.continuations.add { main.launch { processNotification(notification) } }
    main.launch { dispatchNotification(item) }
}
