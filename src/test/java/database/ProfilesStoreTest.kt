/*
 * Checks the profiles DAO: rows survive a database close and Koin restart, insertAll leaves an
 * existing id untouched while insertProfiles overwrites it, and an observed query by id emits a
 * profile that is written after it started. Each test uses the DAO from the Koin graph that App
 * started.
 */
package database

import androidx.test.core.app.ApplicationProvider
import app.profile3.ProfileEntity
import app.profile4.Gender
import com.cytero.rolechat.App
import com.cytero.rolechat.data.database.profile.ProfilesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilesStoreTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Only id, name and gender vary between profiles; a null gender covers a profile that has
     * none.
     */
    private fun profile(id: Long, name: String, gender: Gender?) =
        ProfileEntity(id, name, false, "nick$id", null, age = 20, ownerId = 7L, miniAvatar = null, gender = gender)

    @Test
    fun storedProfilesSurviveARestart() = runBlocking {
        val dao = GlobalContext.get().get<ProfilesDatabase>().profilesDao()
        dao.insertProfiles(profile(1, "Ann", Gender.FEMALE), profile(2, "Bob", null))

        GlobalContext.get().get<ProfilesDatabase>().close()
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()

        val stored = GlobalContext.get().get<ProfilesDatabase>().profilesDao().fetchAll().sortedBy { it.profileId }
        // Equality after reopening shows that both a set and a null gender round-trip.
        assertEquals(listOf(profile(1, "Ann", Gender.FEMALE), profile(2, "Bob", null)), stored)
    }

    @Test
    fun insertAllKeepsAStoredProfileWhileInsertProfilesReplacesIt() = runBlocking {
        val dao = GlobalContext.get().get<ProfilesDatabase>().profilesDao()
        dao.insertProfiles(profile(1, "Ann", Gender.FEMALE))
        dao.insertAll(profile(1, "Changed", Gender.MALE), profile(3, "Cid", Gender.OTHER))
        // Id 1 keeps "Ann" although insertAll offered "Changed", while the new id 3 is added.
        assertEquals(listOf("Ann", "Cid"), dao.fetchAll().sortedBy { it.profileId }.map { it.name })

        dao.insertProfiles(profile(1, "Changed", Gender.MALE))
        // insertProfiles replaces the whole stored row, gender included.
        assertEquals(profile(1, "Changed", Gender.MALE), dao.fetchAll().first { it.profileId == 1L })
    }

    /** The chat reads its partner through such an observed query, which must see a profile stored after it began. */
    @Test
    fun aProfileStoredLaterReachesItsObserver() = runBlocking {
        val dao = GlobalContext.get().get<ProfilesDatabase>().profilesDao()
        // Collection starts on IO before id 4 exists; filterNotNull skips any null emitted while
        // the row is absent.
        val seen = async(Dispatchers.IO) { dao.profileFlowById(4).filterNotNull().first() }
        // The pause lets the query begin before the insert, so the test covers a later write
        // rather than an existing row.
        delay(500)
        dao.insertProfiles(profile(4, "Dee", Gender.FEMALE))
        // The 5 s limit fails the test if the flow never emits the new row, instead of letting it
        // hang.
        assertEquals("Dee", withTimeout(5_000) { seen.await() }.name)
    }
}
