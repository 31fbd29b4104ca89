/*
 * A Robolectric test that the additional-preferences use case sends the entries held in EntryStore
 * to the stub server's profile. With no entries, the stored current-user profile stays null, so no
 * profile is loaded. With two entries, the server profile stored under the profile id must hold
 * the same two key-value pairs. storedProfile reads the profile from persistent storage under its
 * storage key.
 */
package app.profile.share

import app.di.EntryStore
import app.profile4.Profile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import storage.StorageFactory
import storage.StorageType
import stubs.backend.BackendState.Companion.P_ADDITIONAL_PREFERENCES
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class SaveAdditionalPreferencesUseCaseTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun storedProfile() = GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
        .storage(Profile::class.java, "current_user_profile_storage", null).read()

    @Test
    fun thePreferencesSetBeforeReachTheServersProfileAndNoneMeansNoCall() = runBlocking {
        val useCase = GlobalContext.get().get<SaveAdditionalPreferencesUseCase>()
        useCase.saveAdditionalPreferences()
        // Nothing was put in the store, so the use case stores no profile and no server profile
        // has to exist.
        assertNull(storedProfile())

        GlobalContext.get().get<EntryStore>().entries.apply {
            put("onboarding_genre", "fantasy")
            put("came_from", "invite")
        }
        useCase.saveAdditionalPreferences()
        // The profile saved locally after the call supplies the id that the stub server's user is
        // found by.
        val me = backend.state.users.getValue(storedProfile()!!.id)
        // Turns each saved preference entry into a pair so the whole set can be compared with the
        // two entries put in above.
        val saved = me.profile.msg(P_ADDITIONAL_PREFERENCES).msgs(1).associate { it.str(1) to it.msg(2).str(3) }
        assertEquals(mapOf("onboarding_genre" to "fantasy", "came_from" to "invite"), saved)
    }
}
