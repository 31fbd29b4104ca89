/*
 * Drives AppMessagingService with pushes built as RemoteMessage data maps. It checks the alarms
 * the service sets, the receipts that reach the stub backend, the analytics events and the reports
 * logged under the "ReportTarget" tag. It also checks how NotificationClickActionFactory picks a
 * click action by "place", and what the token repository holds after onNewToken. setUp installs
 * the recording tracker and clears ShadowLog, so each test sees only its own events and reports.
 */
package com.cytero.features.fcm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.destination.Chat
import app.di.RecordingTracker
import app.errors.ErrorMessage
import app.events.Event
import app.events.EventBus
import app.events.EventListener
import app.navigation.PlainTab
import app.notification.ChatPushClickAction
import app.notification.NotificationClickActionFactory
import app.notification.ScheduledNotification
import app.push.FcmTokenRepository
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testing.awaitOnMain
import org.junit.Rule
import stubs.backend.BackendRule

/** Push messages through the messaging service: scheduled alarms, receipts, chat pushes and new tokens. */
@RunWith(RobolectricTestRunner::class)
class AppMessagingServiceTest {
    /**
     * The stub backend and the app graph the service resolves from for each test.
     */
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val tracker = RecordingTracker()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the shadow AlarmManager is looked up again on each read.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Before
    fun setUp() {
        tracker.install()
        ShadowLog.clear()
    }

    /**
     * Creates and sets up a new service instance for each push.
     */
    private fun service() = Robolectric.setupService(AppMessagingService::class.java)

    /**
     * Only the data map matters to the service; the sender string is there only to build the
     * message.
     */
    private fun push(vararg data: Pair<String, String>) =
        service().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * Waits on the main looper until some user has events, then returns a copy of the first such
     * user's list, taken under the lock on backend.state.
     */
    private fun backendEvents(): List<String> =
        awaitOnMain { synchronized(backend.state) { backend.state.users.values.firstOrNull { it.events.isNotEmpty() }?.events?.toList() } }

    /**
     * The messages of the throwables logged under "ReportTarget".
     */
    private fun reports() = ShadowLog.getLogsForTag("ReportTarget").map { it.throwable.message }

    /**
     * Builds a complete scheduled push. The extra pairs come last, and mapOf keeps the last value
     * for a key, so a test can override defaults such as title or scheduledTime.
     */
    private fun scheduled(vararg extra: Pair<String, String>) = push(
        "isScheduled" to "true", "scheduledTime" to "2031-05-06 07:08:09", "title" to "Come back",
        "message" to "Mia misses you", "deeplink" to "rolechat://chat", "type" to "reminder", *extra
    )

    @Test
    fun scheduledPushSetsAnAlarmWindowForTheReceiver() {
        // Firebase hands messaging events to the services the manifest names for them.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        // The manifest must register the service for Firebase's messaging action, or real pushes
        // would never reach it.
        assertTrue(context.packageManager.queryIntentServices(event, 0).any { it.serviceInfo.name == AppMessagingService::class.java.name })
        scheduled("typeId" to "5", "push_id" to "push-3")

        val alarm = alarms.scheduledAlarms.single()
        // Parsed with the same pattern and the default locale and time zone, so the expected
        // trigger time matches the service's parse of scheduledTime.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2031-05-06 07:08:09")!!.time
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(time, alarm.triggerAtTime)
        // 1_800_000 ms is a 30-minute window starting at the trigger time.
        assertEquals(1_800_000L, alarm.windowLengthMs)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("com.cytero.rolechat.notifications.ScheduledNotificationBroadcastReceiver", intent.component?.className)
        @Suppress("DEPRECATION")
        val notification = intent.getParcelableExtra<ScheduledNotification>("scheduled_notification")!!
        // typeId "5" arrives as the Int 5 and the date as its parsed epoch milliseconds.
        assertEquals(ScheduledNotification("Come back", "Mia misses you", "rolechat://chat", 5, time, "push-3", "reminder"), notification)
        // The receipt reaches the backend as "received:" followed by the push_id.
        assertEquals(listOf("received:push-3"), backendEvents())
        assertTrue(reports().isEmpty())
    }

    @Test
    fun scheduledPushWithoutIdsIsReportedAndScheduledUnderRequestCodeZero() {
        scheduled()

        // Both missing ids are reported, in this order, and the alarm is still set.
        assertEquals(listOf("typeID is missing", "push_id is missing"), reports())
        @Suppress("DEPRECATION")
        val notification = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
            .getParcelableExtra<ScheduledNotification>("scheduled_notification")!!
        // A missing typeId becomes 0 and a missing push_id becomes an empty string.
        assertEquals(0, notification.typeId)
        assertEquals("", notification.pushId)
    }

    @Test
    fun scheduledPushWithoutTitleOrWithAnUnparsableDateSetsNoAlarm() {
        val errors = mutableListOf<Event>()
        val listener = object : EventListener { override fun onEvent(event: Event) { errors += event } }
        EventBus.listeners += listener
        try {
            // A blank title is reported as corrupted data.
            scheduled("typeId" to "5", "push_id" to "push-3", "title" to " ")
            assertEquals(listOf("firebase message data is corrupted: isScheduled=true"), reports())

            scheduled("typeId" to "5", "push_id" to "push-4", "scheduledTime" to "tomorrow")
            // The unparsable "tomorrow" posts exactly one ErrorMessage to the EventBus, and
            // neither push sets an alarm.
            assertTrue(errors.single() is ErrorMessage)
            assertTrue(alarms.scheduledAlarms.isEmpty())
            // The receipt is sent before the date is read.
            assertEquals(listOf("received:push-4"), backendEvents())
        } finally {
            // Removed in finally, so a failed assertion does not leave the listener attached for
            // later tests.
            EventBus.listeners -= listener
        }
    }

    @Test
    fun ordinaryPushIsTurnedIntoItsClickActionAndItsReceiptReachesTheBackend() {
        push("place" to "friends", "push_id" to "push-5", "type" to "friend", "title" to "New friend", "message" to "Say hi")

        assertEquals(listOf("received:push-5"), backendEvents())
        // An ordinary push records exactly one notification_received event, which carries the
        // push's type.
        assertEquals("notification_received", tracker.events.single().eventName)
        assertEquals("friend", tracker.events.single().params["type"])
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertTrue(reports().isEmpty())
    }

    @Test
    fun ordinaryPushWithoutTextIsReportedAndOneWithoutIdSendsNoReceipt() {
        push("place" to "friends", "push_id" to "push-6")
        // A push without title and message is reported, but its receipt is still sent.
        assertTrue(reports().single()!!.startsWith("Received firebase notification without requirement fields"))
        assertEquals(listOf("received:push-6"), backendEvents())

        push("place" to "friends", "title" to "New friend")
        // A push without a push_id gives nothing to wait for, so the test sleeps and idles to let
        // any stray receipt arrive before it checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the events of all users: still only push-6, so the push without an id sent no
        // receipt.
        assertEquals(listOf("received:push-6"), backend.state.users.values.flatMap { it.events })
    }

    @Test
    fun chatPushOpensTheChatAndCachesTheSender() {
        // Binds the Chat destination to a PlainTab tagged "chat", which the assertion below looks
        // for in the container.
        loadKoinModules(module { single<Any>(TypeQualifier(Chat::class)) { { _: Chat -> PlainTab("chat") } } })
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val factory = GlobalContext.get().get<NotificationClickActionFactory>()
        // All extras are strings: "42" becomes the Long 42 and "TRUE" becomes true in the cached
        // profile.
        val intent = Intent().putExtra("place", "chat").putExtra("user_id", "42").putExtra("name", "Mia").putExtra("is_bot", "TRUE")

        val action = factory.createAction(intent)
        assertTrue(action is ChatPushClickAction)
        action.handlePushOpened(true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals("chat", activity.supportFragmentManager.findFragmentById(R.id.container)?.tag)
        val profiles = GlobalContext.get().get<com.cytero.rolechat.data.database.profile.ProfilesDatabase>()
        // Waits up to two seconds for the sender to be written to the profiles database.
        val cached = awaitOnMain(2_000) { runBlocking { profiles.profilesDao().fetchAll() }.takeIf { it.isNotEmpty() } }.single()
        assertEquals(Triple(42L, "Mia", true), Triple(cached.profileId, cached.name, cached.isBot))
    }

    @Test
    fun chatPushWithoutAValidSenderNavigatesNowhere() {
        val factory = GlobalContext.get().get<NotificationClickActionFactory>()
        // "x" is not a number, so no sender can be read; a single non-empty report is logged.
        factory.createAction(Intent().putExtra("place", "chat").putExtra("user_id", "x").putExtra("name", "Mia"))
            .handlePushOpened(true)
        assertTrue(reports().single()!!.isNotEmpty())
    }

    @Test
    fun clickActionIsChosenByPlaceWithTheDefaultForAnyOther() {
        val factory = GlobalContext.get().get<NotificationClickActionFactory>()
        // "subscriber" and "create_bot" both map to MultiPushClickAction; an unknown place and a
        // missing place both fall back to the default.
        val kinds = listOf("profile", "chat", "friends", "subscriber", "create_bot", "unknown", null).map {
            factory.createAction(Intent().putExtra("place", it))::class.simpleName
        }
        assertEquals(
            listOf("ProfilePushClickAction", "ChatPushClickAction", "FriendPushClickAction", "MultiPushClickAction",
                "MultiPushClickAction", "DefaultPushClickAction", "DefaultPushClickAction"),
            kinds
        )
    }

    @Test
    fun newTokenIsSavedInTheTokenStorage() {
        val repository = GlobalContext.get().get<FcmTokenRepository>()
        // No token is stored before the service receives one.
        assertNull(runBlocking { repository.observeToken().first() })

        service().onNewToken("token-7")
        // Idles the main looper so the token is stored before it is read back.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("token-7", runBlocking { repository.observeToken().first() })
    }
}
