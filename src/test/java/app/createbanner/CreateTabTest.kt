package app.createbanner

import android.os.Looper
import app.bot.create.CreateBotFragment
import app.di.RecordingTracker
import app.home2.HomeFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.nodes
import testing.tap
import onboarding.tapTab

@RunWith(RobolectricTestRunner::class)
class CreateTabTest {
    @get:Rule val app = BackendRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun theCreateTabsBannerOpensTheBotWizard() {
        val tracker = RecordingTracker()
        tracker.install()
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        home.tapTab("Create")
        val tab = home.childFragmentManager.fragments.filterIsInstance<ComposeFragment>().single { it.isResumed }

        tap(tab.requireView(), activity.getString(R.string.create_bot_title))
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CreateBotFragment)
        val event = tracker.events.single { it.eventName == "create_chatbot_button_clicked" }
        assertEquals(mapOf("source" to "banners"), event.params)
    }
}
