package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The channel that scheduled (local) notifications are posted on. */
object NotificationChannels {
    const val SCHEDULED_CHANNEL_ID = "scheduled_notification_channel_id"

    fun channel(): NotificationChannel =
        NotificationChannel(SCHEDULED_CHANNEL_ID, "Scheduled notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
