/*
 * Checks that events tracked through the app reach the analytics client, and that batched events
 * collect in the Room batch table and leave as one event. setUp records every outgoing payload
 * into a shared list that the tests poll, while batches are read straight from the DAO.
 */
package app.analytics

import app.di.AnalyticsTracker
import app.di.AuthServiceHolder
import app.di4.NotificationOpenedTracker
import com.amplitude.api.AmplitudeClient
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import testing.awaitMain
import testing.awaitOnMain
import org.junit.Rule
import stubs.backend.BackendRule

/** Events through the app's tracker to the analytics service, batches through their Room store. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Before
    fun setUp() {
        // What the app hands to Amplitude is recorded here and goes no further. The client is one
        // per process, so the recording is hooked in once.
        val amplitude = GlobalContext.get().get<AmplitudeClient>()
        // Without this identity check each test would add another middleware to the same client,
        // and every payload would be recorded once more per earlier test.
        if (hooked !== amplitude) {
            amplitude.addEventMiddleware { payload, _ -> sent += payload.event }
            hooked = amplitude
        }
        sent.clear()
    }

    private fun sentNamed(name: String) = awaitOnMain { sent.firstOrNull { it.getString("event_type") == name } }

    private fun storedBatch(name: String) = runBlocking { GlobalContext.get().get<EventBatchDatabase>().eventBatchDao().findByName(name) }

    companion object {
        /**
         * Kept in the companion so the list and the hooked client outlive each test instance,
         * since JUnit builds a new one per test.
         */
        private val sent: MutableList<JSONObject> = Collections.synchronizedList(mutableListOf())
        private var hooked: AmplitudeClient? = null
    }

    @Test
    fun anEventTrackedByTheAppReachesTheAnalyticsService() {
        NotificationOpenedTracker(GlobalContext.get().get()).trackNotificationOpened("chat")
        val event = sentNamed("notification_opened")
        assertEquals("chat", event.getJSONObject("event_properties").getString("type"))
    }

    @Test
    fun batchedEventsWaitInTheStoreAndGoOutTogetherAtTheSeventh() {
        val tracker = GlobalContext.get().get<AnalyticsTracker>()
        // Each of the first six waits until the stored batch holds exactly n events, e.g. size 3
        // after the third call, before tracking the next.
        for (n in 1..6) {
            tracker.trackEvent(AnalyticsEvent("voice_played", mapOf("n" to n), batch = true))
            awaitOnMain { storedBatch("voice_played_batch")?.events?.takeIf { it.size == n } }
        }
        assertTrue(sent.none { it.getString("event_type").startsWith("voice_played") })

        tracker.trackEvent(AnalyticsEvent("voice_played", mapOf("n" to 7), batch = true))
        val batch = sentNamed("voice_played_batch")
        val events = batch.getJSONObject("event_properties").getString("events")
        // Pulls every "n":<digits> from the serialized events, so the check covers both that all
        // seven went out and that they kept their order.
        assertEquals((1..7).toList(), Regex("\"n\":(\\d+)").findAll(events).map { it.groupValues[1].toInt() }.toList())
        // The batch that went out is cleared from the store.
        awaitMain { storedBatch("voice_played_batch") == null }
    }

    @Test
    fun twoBatchedEventsTrackedAtOnceAreBothStored() {
        val tracker = GlobalContext.get().get<AnalyticsTracker>()
        // Tracked back to back without waiting, so the wait passes only if the second store did
        // not replace the first.
        tracker.trackEvent(AnalyticsEvent("voice_played", mapOf("n" to 1), batch = true))
        tracker.trackEvent(AnalyticsEvent("voice_played", mapOf("n" to 2), batch = true))
        awaitOnMain { storedBatch("voice_played_batch")?.events?.takeIf { it.size == 2 } }
    }
}
