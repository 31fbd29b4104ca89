package errors

import android.os.Looper
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import app.home2.HomeFragment
import onboarding.skipOnboarding
import onboarding.tapTab
import org.junit.Assert.assertFalse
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

/** A call of Home that the server rejects (the session expired) reaches the default error handler, which shows the network notice, as does Explore's refused feed. */
@RunWith(RobolectricTestRunner::class)
class FailedCallNoticeTest {
    @get:Rule val app = BackendRule()

    @Test
    fun homeWhoseCallsTheServerRejectsShowsTheNetworkNotice() {
        skipOnboarding()
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        synchronized(app.backend.state) { app.backend.state.tokens.clear() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val notice = activity.getString(R.string.common_network_error)
        awaitMain(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); ShadowToast.showedToast(notice) }
        assertTrue(ShadowToast.showedToast(notice))
        // Explore's feed (GetTinderRecs) is refused too: the same notice, not the unknown-error one.
        (activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).tapTab("Explore")
        awaitMain(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); ShadowToast.shownToastCount() >= 2 }
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.common_unknown_error)))
    }
}
