/*
 * Checks that ProfileRepository stores what the server returns in both the persistent Profile
 * storage and the profiles database, and that an update the server refuses leaves the stored
 * profile unchanged. storedProfile() reads the persistent storage under the
 * current_user_profile_storage key directly, bypassing the repository. The backend's profile
 * fields are read through the P_ field constants.
 */
package app.di

import app.profile4.Profile
import app.profile4.ProfileInfo
import image.source.BytesImage
import com.cytero.rolechat.data.database.profile.ProfilesDatabase
import kotlinx.coroutines.runBlocking
import network.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import storage.StorageFactory
import storage.StorageType
import stubs.backend.BackendState.Companion.P_BIO
import stubs.backend.BackendState.Companion.P_FULLNAME
import stubs.backend.BackendState.Companion.P_NICKNAME
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val repository get() = GlobalContext.get().get<ProfileRepository>()

    private fun storedProfile() = GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
        .storage(Profile::class.java, "current_user_profile_storage", null).read()

    @Test
    fun theProfileIsLoadedAndUpdatedAndTheRepositoryKeepsWhatTheServerReturned() = runBlocking {
        val loaded = repository.fetchCurrentProfile(forceRefresh = true)
        val me = backend.state.users.getValue(loaded.id)
        assertEquals(me.nickname, loaded.nickname)
        assertEquals(loaded, storedProfile())
        // single() requires exactly one database row for this profile id.
        val row = GlobalContext.get().get<ProfilesDatabase>().profilesDao().fetchAll().single { it.profileId == loaded.id }
        assertEquals(loaded.nickname, row.nickname)

        repository.saveProfile(loaded.copy(fullName = "Ann Lee", info = ProfileInfo(bio = "Tea and long stories")))
        // The save reached the server's record, not only local storage.
        assertEquals("Ann Lee", me.profile.str(P_FULLNAME))
        assertEquals("Tea and long stories", me.profile.str(P_BIO))
        val reloaded = repository.fetchProfileById(loaded.id)
        assertEquals("Ann Lee", reloaded.fullName)
        assertEquals("Tea and long stories", reloaded.info?.bio)
        assertEquals("Ann Lee", storedProfile()?.fullName)
        // The stored profile now answers without the server.
        backend.state.users.getValue(loaded.id).profile[P_FULLNAME] = "Changed elsewhere"
        assertEquals("Ann Lee", repository.fetchCurrentProfile().fullName)
    }

    @Test
    fun anUpdateTheServerRefusesLeavesTheStoredProfileAsItWas() = runBlocking {
        val loaded = repository.fetchCurrentProfile(forceRefresh = true)
        // Another user's nickname, which the server refuses with ALREADY_EXISTS.
        val takenNickname = backend.state.users.values.first { it.id != loaded.id }.profile.str(P_NICKNAME)
        val error = assertThrows(NetworkException::class.java) {
            runBlocking { repository.saveProfile(loaded.copy(nickname = takenNickname)) }
        }
        // substringBeforeLast(":(") drops everything from the last ":(" on, so only the method and
        // status part of the message is compared.
        assertEquals("api.profilesStub.updateProfile:ALREADY_EXISTS", error.message!!.substringBeforeLast(":("))
        assertEquals(loaded, storedProfile())
    }
}
