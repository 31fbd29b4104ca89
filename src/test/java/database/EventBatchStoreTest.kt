/*
 * Checks that a pending analytics batch, stored in the event-batch database, survives a database
 * close and Koin restart, and that the next tracked event is appended to it. Events carry an "n"
 * parameter, so their order can be read back from the stored strings.
 */
package database

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import com.cytero.rolechat.App
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class EventBatchStoreTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Returns null when no batch named voice_played_batch is stored; otherwise it extracts each
     * event's n, so a string holding "n":2 gives 2.
     */
    private fun stored(): List<Int>? = runBlocking {
        GlobalContext.get().get<EventBatchDatabase>().eventBatchDao().findByName("voice_played_batch")
    }?.events?.map { Regex("\"n\":(\\d+)").find(it)!!.groupValues[1].toInt() }

    private fun track(n: Int) {
        GlobalContext.get().get<AnalyticsTracker>().trackEvent(AnalyticsEvent("voice_played", mapOf("n" to n), batch = true))
        // Tracking completes asynchronously, so this waits up to 20 s until the batch holds n
        // events; calls must therefore use n = 1, 2, 3 in turn.
        awaitMain(20_000) { stored()?.size == n }
    }

    @Test
    fun aWaitingBatchIsKeptAcrossARestartAndTheNextEventExtendsIt() {
        track(1)
        track(2)

        // A new process: the database is closed and Koin is started again by App.
        GlobalContext.get().get<EventBatchDatabase>().close()
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()

        assertEquals(listOf(1, 2), stored())
        track(3)
        // Event 3 joins the batch read back from disk rather than starting a new one.
        assertEquals(listOf(1, 2, 3), stored())
    }
}
