/*
 * Takes a ScheduledNotification from a broadcast and passes it on as work for
 * ScheduledNotificationWorker. A missing extra is reported and nothing is queued. A notification
 * more than 90 minutes past its scheduledTime is dropped. Its fields travel to the worker as input
 * Data under keys the worker reads back.
 */
package com.cytero.rolechat.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.notification.ScheduledNotification
import app.notification.ScheduledNotificationErrorMessage
import app.chat.compose2.ComposeUtils

class ScheduledNotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val scheduledNotification =
            intent.getParcelableExtra<ScheduledNotification>("scheduled_notification")
        // The absence is reported here, and the null check below keeps the work from running
        // without data.
        ComposeUtils.requireOrReport(
            scheduledNotification != null,
            ScheduledNotificationErrorMessage.dataMissing
        )

        if (scheduledNotification != null) {

            //if time has passed more than 90 mins
            if ((System.currentTimeMillis() - scheduledNotification.scheduledTime) > 5400000) {

            } else {
                // These keys must match the worker's reads. On a mismatch the worker gets null for
                // the texts, -1 for the type id, or "" for the id and type.
                val inputData: Data = workDataOf(
                    "scheduled_notification_title" to scheduledNotification.title,
                    "scheduled_notification_message" to scheduledNotification.message,
                    "scheduled_notification_deeplink" to scheduledNotification.deeplink,
                    "scheduled_notification_type_id" to scheduledNotification.typeId,
                    "scheduled_notification_id" to scheduledNotification.pushId,
                    "scheduled_notification_type" to scheduledNotification.type
                )
                // There are no constraints and no delay, so WorkManager runs the request as soon
                // as it schedules it.
                val request =
                    OneTimeWorkRequestBuilder<ScheduledNotificationWorker>()
                        .setInputData(inputData)
                        .build()
                val manager = WorkManager.getInstance(context)
                // The chain has no unique name, so two broadcasts for the same push queue two
                // workers and show two notifications.
                manager.beginWith(listOf(request)).enqueue()
                Log.d(javaClass.name, "WorkManager is Enqueued.")
            }
        }
    }
}
