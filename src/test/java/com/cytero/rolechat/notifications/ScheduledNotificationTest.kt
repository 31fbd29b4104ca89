package com.cytero.rolechat.notifications

import android.app.NotificationManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.di.RecordingTracker
import app.notification.ScheduledNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.awaitOnMain

/** The alarm's broadcast, through WorkManager, to the notification that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScheduledNotificationTest {
    private val tracker = RecordingTracker()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Robolectric starts no content provider, so WorkManager is started here as the app's
        // startup provider would. Its work runs on its own threads. Robolectric's application info
        // names no process once the manifest carries application meta-data, so the process is named
        // here, or WorkManager takes it for a secondary one and runs nothing.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        tracker.install()
    }

    @After
    fun tearDown() = stopKoin()

    private fun deliver(scheduledTime: Long, id: String = "push-1") {
        val notification = ScheduledNotification("Title", "Come back", "rolechat://chat", 7, scheduledTime, id, "reminder")
        ScheduledNotificationBroadcastReceiver().onReceive(
            context, Intent(context, ScheduledNotificationBroadcastReceiver::class.java)
                .putExtra("scheduled_notification", notification)
        )
    }

    private fun finishedWork(): List<WorkInfo> {
        val query = WorkQuery.fromStates(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED)
        return awaitOnMain { WorkManager.getInstance(context).getWorkInfos(query).get().takeIf { it.isNotEmpty() } }
    }

    @Test
    fun onTimeNotificationIsShownWithItsPushExtras() {
        deliver(System.currentTimeMillis() - 60_000)
        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork().single().state)

        val manager = context.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.cytero.rolechat.MainActivity", opened.component?.className)
        assertEquals("rolechat://chat", opened.getStringExtra("param_scheduled_notification_deeplink"))
        assertEquals(7, opened.getIntExtra("param_scheduled_notification_type_id", -1))
        assertEquals("push-1", opened.getStringExtra("param_scheduled_notification_id"))
        assertEquals("delayed_push_shown", tracker.events.single().eventName)
        assertEquals(7, tracker.events.single().params["typeId"])

        // A second push shown beside it opens with its own id, and the first still with its own.
        deliver(System.currentTimeMillis() - 60_000, "push-2")
        awaitOnMain { shadowOf(manager).allNotifications.takeIf { it.size == 2 } }
        assertEquals(setOf("push-1", "push-2"), shadowOf(manager).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("param_scheduled_notification_id") }.toSet())
    }

    @Test
    fun notificationMoreThanNinetyMinutesLateIsDropped() {
        val allWork = WorkQuery.fromStates(*WorkInfo.State.values())
        val before = WorkManager.getInstance(context).getWorkInfos(allWork).get().size
        deliver(System.currentTimeMillis() - 91 * 60_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, WorkManager.getInstance(context).getWorkInfos(allWork).get().size)
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
