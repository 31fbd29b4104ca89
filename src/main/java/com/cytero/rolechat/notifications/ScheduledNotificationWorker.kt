/*
 * Runs the work queued by the broadcast receiver. It reads the push fields from the input data,
 * posts a notification that opens MainActivity with those fields, and tracks a
 * "delayed_push_shown" event. On API 26 and later the channel is created before notify, so the
 * post has a channel. The analytics tracker is resolved through Koin on first use, so Koin must be
 * started before this worker runs.
 */
package com.cytero.rolechat.notifications

import analytics.AnalyticsEvent
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import channels.NotificationChannels
import com.cytero.rolechat.R
import kotlin.random.Random
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.AnalyticsTracker

class ScheduledNotificationWorker(
    appContext: Context, workerParams: WorkerParameters
) : Worker(appContext, workerParams), KoinComponent {

    /**
     * inject() is lazy, so the tracker is looked up only at trackEvent, after the notification is
     * already shown.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun doWork(): Result {
        Log.d("ScheduledNotificationWorker", "worker started")
        val inputData = inputData
        val title = inputData.getString("scheduled_notification_title")
        val message = inputData.getString("scheduled_notification_message")
        val deeplink = inputData.getString("scheduled_notification_deeplink")
        // A raw map lookup with a safe cast: a missing key or a non-Int value both give -1.
        val typeId = inputData.keyValueMap["scheduled_notification_type_id"]
            as? Int ?: -1
        // A missing id or type becomes "", while title, message and deeplink stay nullable.
        val pushId = inputData.getString("scheduled_notification_id") ?: ""
        val pushType = inputData.getString("scheduled_notification_type") ?: ""

        val context = applicationContext
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = context.buildScheduledPushNotification(
            title = title,
            text = message,
            deeplink = deeplink,
            typeId = typeId,
            pushId = pushId,
            pushType = pushType
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists doesn't add a second one, so repeating
            // this on every run is fine.
            notificationManager.createNotificationChannel(NotificationChannels.channel())
        }

        // A random id keeps each notification separate, but none can later be updated or cancelled
        // by id.
        notificationManager.notify(Random.nextInt(), builder.build())

        analyticsTracker.trackEvent(
            AnalyticsEvent(
                name = "delayed_push_shown",
                params = mapOf(
                    "typeId" to typeId
                )
            )
        )
        Log.d("ScheduledNotificationWorker", "worker finished")
        val outputData = Data.EMPTY
        // The result is always success, so WorkManager never retries this work.
        return Result.success(outputData)
    }

    // Builds the notification that opens MainActivity with the push parameters.
    private fun Context.buildScheduledPushNotification(
        title: String?,
        text: String?,
        deeplink: String?,
        typeId: Int,
        pushId: String,
        pushType: String
    ): NotificationCompat.Builder {
        // The activity is named by a string, so renaming or moving MainActivity breaks the tap
        // target without a compile error.
        val intent = Intent().setClassName(this, "com.cytero.rolechat.MainActivity")
            .putExtra("param_scheduled_notification_deeplink", deeplink)
            .putExtra("param_scheduled_notification_type_id", typeId)
            .putExtra("param_scheduled_notification_id", pushId)
            .putExtra("param_scheduled_notification_type", pushType)
        // Android 12 and later require an explicit mutability flag. The request code is the push's, so each
        // notification keeps its own extras (under one code, FLAG_UPDATE_CURRENT gave every one the latest push's).
        val pendingIntent = PendingIntent.getActivity(
            this,
            pushId.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Auto-cancel removes the notification when it is tapped.
        return NotificationCompat.Builder(this, "scheduled_notification_channel_id")
            .setSmallIcon(R.drawable.ic_gleesent_round)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_gleesent_round))
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
    }

}
