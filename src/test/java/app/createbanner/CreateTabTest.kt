package app.createbanner

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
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
        val tabBar = home.requireView().findViewById<LinearLayout>(R.id.tab_bar)
        (0 until tabBar.childCount).map { tabBar.getChildAt(it) as Button }.single { it.text == "Create" }.performClick()
        idle()
        val tab = home.childFragmentManager.fragments.filterIsInstance<ComposeFragment>().single { it.isResumed }

        tap(tab.requireView(), activity.getString(R.string.create_bot_title))
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CreateBotFragment)
        val event = tracker.events.single { it.eventName == "create_chatbot_button_clicked" }
        assertEquals(mapOf("source" to "banners"), event.params)
    }
}
