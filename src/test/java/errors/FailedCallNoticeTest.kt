package errors

import android.os.Looper
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule
import java.time.Duration
import testing.awaitMain

/** A call of Home that the server rejects (the session expired) reaches the default error handler, which shows the network notice. */
@RunWith(RobolectricTestRunner::class)
class FailedCallNoticeTest {
    @get:Rule val app = BackendRule()

    @Test
    fun homeWhoseCallsTheServerRejectsShowsTheNetworkNotice() {
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        skipOnboarding()
        synchronized(app.backend.state) { app.backend.state.tokens.clear() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val notice = activity.getString(R.string.common_network_error)
        awaitMain(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); ShadowToast.showedToast(notice) }
        assertTrue(ShadowToast.showedToast(notice))
    }
}
