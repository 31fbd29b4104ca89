/*
 * Signs in with Google through AuthRepository while MainActivity runs, answers the screen that
 * sign-in starts with a stub account result, and then checks the calls. After sign-in they belong
 * to a Google user, and after runAllAuthMethods they belong to the device's anonymous user again.
 * The sign-in runs in a coroutine launched inside runBlocking, and the test's loop yields so that
 * the coroutine can start its screen.
 */
package auth

import android.app.Activity
import app.auth.AuthProvider
import app.auth.AuthRepository
import app.network.ServiceClient
import app.proto.GuestOptions
import app.storage.StorageFactory
import app.storage.StorageType
import app.ui.shared.callApi
import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import onboarding.skipOnboarding
import testing.googleAccountResult
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /**
     * Returns the profile id of the user the current session belongs to.
     */
    private suspend fun myProfileId(): Long {
        val api = GlobalContext.get().get<ServiceClient>()
        return callApi("api.profilesStub.getProfile") { api.profilesStub.getProfile(GuestOptions.getDefaultInstance()) }.id
    }


    @Test
    fun googleSignInMovesTheCallsToTheGoogleUserAndLogOutBackToTheDevice() = runBlocking {
        val auth = GlobalContext.get().get<AuthRepository>()
        skipOnboarding()
        // Granted beforehand, so Home's notification-permission request is not the screen answered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The anonymous id is taken first so that the ids after sign-in and logout can be compared
        // with it.
        val anonymousId = myProfileId()

        // Launched rather than called, because the sign-in waits for the result of the screen it
        // starts; on runBlocking's single thread it runs only while the test yields.
        val signIn = launch { auth.signIn(AuthProvider.Android) }
        var screen = shadowOf(activity).nextStartedActivityForResult
        // Yields until the launched sign-in has started its activity for a result.
        while (screen == null) {
            yield()
            screen = shadowOf(activity).nextStartedActivityForResult
        }
        // The stored display name and email checked below come from this answered sign-in.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, googleAccountResult("g-1"))
        signIn.join()

        assertTrue(auth.hasEnabledAuthMethod())
        val googleId = myProfileId()
        assertNotEquals(anonymousId, googleId)
        // The Google user's login on the backend starts with "firebase:", unlike the anonymous
        // "hash:" logins.
        assertTrue(backend.state.user(googleId).login!!.startsWith("firebase:"))
        val names = GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
        assertEquals("Ann", names.storage(String::class.java, "google_display_name", null).load())
        assertEquals("ann@example.com", names.storage(String::class.java, "google_email", null).load())

        // After runAllAuthMethods no auth method is enabled, and the calls go back to the device's
        // anonymous user.
        auth.runAllAuthMethods()
        assertEquals(false, auth.hasEnabledAuthMethod())
        assertEquals(anonymousId, myProfileId())
    }
}
