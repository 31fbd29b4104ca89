/*
 * The tests feed a server time to RemoteTimeSyncInteractor and read timestamps from
 * SynchronizedTimestamp, both taken from chatDataModule. setUp loads that module, and tearDown
 * unloads it and stops Koin, so no test sees another's offset.
 */
package app.chat6

import app.chat.state3.chatDataModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.robolectric.RobolectricTestRunner

/** The server time a sent message carries aligns the times given to pending messages. */
@RunWith(RobolectricTestRunner::class)
class ServerTimeSyncTest {
    @Before
    fun setUp() = loadKoinModules(chatDataModule)

    @After
    fun tearDown() {
        unloadKoinModules(chatDataModule)
        stopKoin()
    }

    private val koin get() = GlobalContext.get()

    @Test
    fun aServerAheadOfTheDeviceGivesServerAlignedTimes() = runBlocking {
        // One hour ahead is 3,600,000 ms.
        val serverTime = System.currentTimeMillis() + 3_600_000
        koin.get<RemoteTimeSyncInteractor>().invoke(serverTime)

        val clock = koin.get<SynchronizedTimestamp>()
        val first = clock.getSynchronizedTimestamp()
        val second = clock.getSynchronizedTimestamp()
        // About an hour ahead of the device, and never going back.
        assertTrue(first - System.currentTimeMillis() in 3_590_000..3_600_000)
        assertTrue(second >= first)
    }

    @Test
    fun withNoServerTimeTheDeviceClockIsUsed() = runBlocking {
        val before = System.currentTimeMillis()
        val time = koin.get<SynchronizedTimestamp>().getSynchronizedTimestamp()
        // With no offset, the time falls between two device readings taken around the call.
        assertTrue(time in before..System.currentTimeMillis())
    }

    @Test
    fun theSyncIsKeptForTheNextStart() = runBlocking {
        // Two minutes behind the device.
        val serverTime = System.currentTimeMillis() - 120_000
        koin.get<RemoteTimeSyncInteractor>().invoke(serverTime)
        // A new repository stands for the app after a restart: it reads the stored deviation.
        unloadKoinModules(chatDataModule)
        // A reloaded module builds new objects, so any offset seen now must come from storage.
        loadKoinModules(chatDataModule)
        val time = koin.get<SynchronizedTimestamp>().getSynchronizedTimestamp()
        val shift = time - System.currentTimeMillis()
        // The 5-second tolerance covers the time between the sync and this reading.
        assertEquals(-120_000.0, shift.toDouble(), 5_000.0)
    }
}
