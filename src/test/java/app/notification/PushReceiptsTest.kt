/*
 * Builds an intent for an opened push with place, push id and type extras and hands it to
 * MultiPushClickAction together with dependencies resolved from Koin. It then checks that the
 * backend recorded the open and that the tracker logged one event. BackendRule supplies the
 * backend, and setUp installs the tracker before the test runs.
 */
package app.notification

import android.content.Intent
import app.di.RecordingTracker
import kotlinx.coroutines.runBlocking
import navigation2.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.awaitOnMain
import org.junit.Rule
import stubs.backend.BackendRule

/** An opened push is recorded with the Notifications service and counted. */
@RunWith(RobolectricTestRunner::class)
class PushReceiptsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        tracker.install()
    }

    private fun backendEvents(): List<String> =
        awaitOnMain { synchronized(backend.state) { backend.state.users.values.firstOrNull { it.events.isNotEmpty() }?.events?.toList() } }

    @Test
    fun anOpenedPushIsRecordedAndCounted() {
        val intent = Intent().putExtra("place", "subscriber").putExtra("push_id", "push-9").putExtra("type", "subscriber")
        // Kotlin infers the two untyped get() calls from the constructor's parameter types.
        MultiPushClickAction(intent, GlobalContext.get().get<ScreenNavigator>(), GlobalContext.get().get(), GlobalContext.get().get())
            .handlePushOpened(true)
        assertEquals(listOf("opened:push-9"), backendEvents())
        assertEquals("notification_opened", tracker.events.single().eventName)
        assertEquals("subscriber", tracker.events.single().params["type"])
    }
}
