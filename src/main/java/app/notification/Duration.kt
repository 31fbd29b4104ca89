package app.notification

import android.content.Context
import app.notification2.InAppNotification
import app.util.resolveAttr
import com.cytero.rolechat.R

/** How long an in-app banner stays: the theme's short or long notification duration. */
enum class Duration { DEFAULT, LONG }

/**
 * The banner's time on screen in ms: the theme's notificationDurationShort for DEFAULT and
 * notificationDurationLong for LONG; an unset attribute (data 0) gives 2000 or 3500 ms.
 */
fun getNotificationDurationMillis(notification: InAppNotification, context: Context): Long =
    when (notification.duration) {
        Duration.DEFAULT -> context.resolveAttr(R.attr.notificationDurationShort).data.takeIf { it != 0 }?.toLong() ?: 2000L
        Duration.LONG -> context.resolveAttr(R.attr.notificationDurationLong).data.takeIf { it != 0 }?.toLong() ?: 3500L
    }
