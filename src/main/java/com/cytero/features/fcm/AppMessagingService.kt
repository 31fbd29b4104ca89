/*
 * Receives Firebase push messages and new tokens, and exposes a lifecycle driven by the service
 * callbacks. Messages flagged isScheduled become an alarm that later fires
 * ScheduledNotificationBroadcastReceiver with a ScheduledNotification extra; all others are turned
 * into a click action whose title and body form the notification text. Dependencies are looked up
 * from Koin on first use, and background work runs on app-wide coroutine scopes held by those
 * dependencies.
 */
package com.cytero.features.fcm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cytero.rolechat.notifications.ScheduledNotificationBroadcastReceiver
import config.SaveTokenCoroutine
import diagnostics.Diagnostics
import app.errors.ErrorMessage
import app.events.EventBus
import androidx.lifecycle.ServiceLifecycleDispatcher
import kotlinx.coroutines.launch
import app.lambdas.SwitchLambda
import app.notification.ChatPushClickAction
import app.notification.MarkNotificationReceivedCoroutine
import app.notification.NotificationClickActionFactory
import app.notification.NotificationManagerCoroutine
import app.notification.NotificationReceiverDependencies
import app.notification.ScheduledNotification
import app.notification.ScheduledNotificationErrorMessage
import onboarding2.DependencyLookupLambda
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import app.push.UnregisterPushCoroutine
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * A LifecycleOwner whose lifecycle follows the service.
 */
class AppMessagingService : FirebaseMessagingService(), LifecycleOwner {

    /**
     * Resolved once, under a lock, on first access, using the FCM token storage qualifier.
     */
    internal val tokenStorage by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyLookupLambda(7, this, named("FCM_TOKEN_STORAGE_QUALIFIER"))
    )

    private val notificationRouter: Lazy<NotificationClickActionFactory> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NotificationClickActionFactory>()
    }

    /**
     * Also supplies the scope used by onNewToken.
     */
    private val scheduler: Lazy<NotificationReceiverDependencies> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NotificationReceiverDependencies>()
    }

    private val lifecycleRegistry = ServiceLifecycleDispatcher(this)

    /**
     * The dispatcher is called before each super call, as ServiceLifecycleDispatcher requires;
     * onStart and onDestroy keep the same order.
     */
    override fun onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // 1. Check for Scheduled Notification first
        if (message.data["isScheduled"]?.toBoolean() == true) {
            val notificationScheduler = scheduler.value
            val data = message.data
            val isScheduled = data["isScheduled"]?.toBoolean()
            val scheduledTime = data["scheduledTime"]
            val title = data["title"]
            val body = data["message"] ?: ""
            val typeId = data["typeId"]?.toInt()
            val deeplink = data["deeplink"]
            val pushId = data["push_id"]
            val type = data["type"]
            // A missing typeId or push_id is only reported; scheduling continues with request code
            // 0 and an empty push id.
            Diagnostics.expect(typeId != null, ScheduledNotificationErrorMessage.typeIdMissing)
            Diagnostics.expect(pushId != null, ScheduledNotificationErrorMessage.pushIdMissing)
            // Title and scheduledTime are required; a missing body is allowed because it defaults
            // to an empty string.
            if (isScheduled == true && !title.isNullOrBlank() && !scheduledTime.isNullOrBlank()) {
                // The push is marked received as soon as these checks pass, before the time string
                // is parsed.
                notificationScheduler.appCoroutineScope.launch(
                    block = MarkNotificationReceivedCoroutine(notificationScheduler, pushId, type, null)
                )
                val requestCode = typeId ?: 0
                val notificationPushId = pushId ?: ""
                val context = notificationScheduler.context
                val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                try {
                    // Parsed in the device's default time zone, so the same string names different
                    // instants on devices in different zones; a malformed string throws
                    // ParseException.
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(scheduledTime)
                    if (date == null) {
                        Diagnostics.report(ScheduledNotificationErrorMessage.scheduledTimeMissing)
                    } else {
                        val notification = ScheduledNotification(
                            title, body, deeplink, requestCode, date.time, notificationPushId, type
                        )
                        val intent = Intent(context, ScheduledNotificationBroadcastReceiver::class.java)
                        intent.putExtra("scheduled_notification", notification)
                        // The request code is the typeId, so with FLAG_UPDATE_CURRENT a later push
                        // with the same typeId replaces the earlier pending intent's extras.
                        val broadcast = PendingIntent.getBroadcast(
                            context,
                            requestCode,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // Cancelling first drops any alarm already set for this pending intent
                        // before the new window is set.
                        manager.cancel(broadcast)
                        // The alarm may fire anywhere from the scheduled time to 1800000 ms (30
                        // minutes) later, waking the device.
                        manager.setWindow(AlarmManager.RTC_WAKEUP, date.time, 1800000L, broadcast)
                        Log.i(NotificationReceiverDependencies::class.simpleName, "notification was scheduled")
                    }
                } catch (e: ParseException) {
                    val throwable: Throwable = e
                    if (throwable !is CancellationException) {
                        EventBus.onEvent(ErrorMessage(e))
                    }
                }
            } else {
                // Reached when the title or scheduledTime is blank.
                Diagnostics.report(SwitchLambda(isScheduled, 8))
            }
        } else {
            // 2. Other notifications are built from their click action
            val router = notificationRouter.value
            // The message is converted to an Intent so the factory can pick the click action from
            // it.
            val intent = message.toIntent()
            val handler = router.createAction(intent)
            val title = handler.title
            val hasTitle = !title.isNullOrBlank()
            val body = handler.body
            val hasBody = !body.isNullOrBlank()
            val text: String?
            if (!hasTitle && !hasBody) {
                text = null
            } else {
                val builder = StringBuilder()
                if (hasTitle) {
                    builder.append(title)
                }
                if (hasTitle && hasBody) {
                    builder.append('\n')
                }
                if (hasBody) {
                    builder.append(body)
                }
                text = builder.toString()
            }
            // The push is unregistered whenever it has an id, even if no text is shown.
            if (handler.pushId != null) {
                handler.scope.launch(block = UnregisterPushCoroutine(handler, null))
            }
            if (text == null) {
                Diagnostics.report(SwitchLambda(intent, 6))
            } else if (handler !is ChatPushClickAction) {
                router.appCoroutineScope.launch(block = NotificationManagerCoroutine(router, text, handler, null))
            }
        }
    }

    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Runs on the app-wide scope, so it is not cancelled when the service is destroyed.
        scheduler.value.appCoroutineScope.launch(block = SaveTokenCoroutine(this, token, null))
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry.lifecycle
}
