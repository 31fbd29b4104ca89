/*
 * Runs the app's auth against the stub backend from BackendRule and covers four cases: the
 * anonymous login of a new device, logging in again after the session is cleared, a login the
 * server refuses, and an expired stored session being replaced. myProfileId makes an authenticated
 * getProfile call and returns the id of the user the current session belongs to. anonymousUsers
 * reads the backend's users whose login starts with "hash:".
 */
package auth

import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSession
import app.auth.AuthSessionManager
import app.network.ServiceClient
import app.proto.GuestOptions
import app.ui.shared.callApi
import app.storage.StorageFactory
import app.storage.StorageType
import network.NetworkException
import com.cytero.rolechat.App
import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class AnonymousSignInTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /**
     * Filters while holding the lock on backend.state; anonymous users are those whose login
     * starts with "hash:".
     */
    private fun anonymousUsers() = synchronized(backend.state) { backend.state.users.values.filter { it.login?.startsWith("hash:") == true } }

    private fun myProfileId(): Long = runBlocking {
        val api = GlobalContext.get().get<ServiceClient>()
        // The name given to callApi is the one the failure message starts with, as the
        // refused-login test checks.
        callApi("api.profilesStub.getProfile") { api.profilesStub.getProfile(GuestOptions.getDefaultInstance()) }.id
    }

    @Test
    fun aNewDeviceSignsInAnonymouslyAndStaysTheSameUserAfterARestart() {
        // At a first start the splash's public calls need no login; the first call that does logs the device in.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val firstId = myProfileId()
        // Exactly one anonymous user exists after the first start.
        val user = anonymousUsers().single()
        assertEquals(user.id, firstId)

        // A restart whose stored session has run out logs in again with the same device hash.
        runBlocking { GlobalContext.get().get<AuthSessionManager>().clearSession() }
        stopKoin()
        // Calling onCreate again after stopKoin rebuilds the Koin graph, which acts as a restart
        // of the app.
        ApplicationProvider.getApplicationContext<App>().onCreate()
        assertEquals(firstId, myProfileId())
        assertEquals(1, anonymousUsers().size)
        // Two tokens point to the same user, one from each login, so the second login reused the
        // device hash and made no new user.
        assertEquals(2, backend.state.tokens.count { it.value == firstId })
    }

    @Test
    fun aLoginTheServerRefusesFailsTheCallAsUnauthenticated() {
        // Stores an empty user hash so that the login the backend receives is refused.
        GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
            .storage(String::class.java, "user_hash", null).save("")
        val error = assertThrows(NetworkException::class.java) { myProfileId() }
        // Cuts the message at its last ":(" so that only the call name and the status are
        // compared.
        assertEquals("api.profilesStub.getProfile:UNAUTHENTICATED", error.message!!.substringBeforeLast(":("))
        // The refused login leaves no cached session.
        assertNull(runBlocking { GlobalContext.get().get<AuthSessionManager>().loadCachedSession() })
    }

    @Test
    fun aStoredSessionPastItsExpiryIsReplacedBeforeTheCall() {
        onboarding.skipOnboarding()
        val sessions = GlobalContext.get().get<AuthSessionManager>()
        // The expiry is in seconds since the epoch; one second before now means the session has
        // already run out.
        runBlocking { sessions.storeSession(AuthSession("stale", System.currentTimeMillis() / 1000 - 1)) }
        val id = myProfileId()
        // The token cached after the call maps to the returned id, so the call ran with the
        // replacement session.
        assertEquals(backend.state.tokens.getValue(runBlocking { sessions.loadCachedSession() }!!.token), id)
    }
}
