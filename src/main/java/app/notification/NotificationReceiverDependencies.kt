/*
 * Bundles the context, the app-wide coroutine scope and the received-status sender;
 * markNotificationReceived reads the sender from it.
 */
package app.notification

import android.content.Context
import app.di4.NotificationReceivedSender
import app.startup.AppCoroutineScope

class NotificationReceiverDependencies(
    val context: Context,
    val appCoroutineScope: AppCoroutineScope,
    val markNotificationAsReceivedInteractor: NotificationReceivedSender,
)
