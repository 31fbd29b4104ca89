package com.cytero.rolechat.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import app.di.AnalyticsTracker
import app.notification.ScheduledNotification
import com.amplitude.api.AmplitudeClient
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The alarm's broadcast: a notification on time is handed to WorkManager, a late one is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScheduledNotificationTest {
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Robolectric starts no content provider, so WorkManager is started here as the app's
        // startup provider would (once: the one test below). Its work runs on its own threads.
        WorkManager.initialize(context, Configuration.Builder().build())
        loadKoinModules(module {
            single<AnalyticsTracker> {
                object : AnalyticsTracker {
                    override val amplitude: AmplitudeClient get() = error("unused")
                    override val firebaseAnalytics: FirebaseAnalytics get() = error("unused")
                    override fun trackEvent(event: AnalyticsEvent) { tracked += event }
                    override fun setUserProperty(property: UserProperty) {}
                }
            }
        })
    }

    @After
    fun tearDown() = stopKoin()

    private fun deliver(scheduledTime: Long) {
        val notification = ScheduledNotification("Title", "Come back", "rolechat://chat", 7, scheduledTime, "push-1", "reminder")
        ScheduledNotificationBroadcastReceiver().onReceive(
            context, Intent(context, ScheduledNotificationBroadcastReceiver::class.java)
                .putExtra("scheduled_notification", notification)
        )
    }

    @Test
    fun aLateNotificationIsDroppedAndAnOnTimeOneIsHandedToTheWorker() {
        val allWork = WorkQuery.fromStates(*WorkInfo.State.values())
        // More than 90 minutes late: no work, no notification.
        deliver(System.currentTimeMillis() - 91 * 60_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WorkManager.getInstance(context).getWorkInfos(allWork).get().isEmpty())
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        deliver(System.currentTimeMillis() - 60_000)
        assertEquals(1, WorkManager.getInstance(context).getWorkInfos(allWork).get().size)
    }
}
