/*
 * Opens MainActivity under Robolectric, switches Home to its Create tab and drives the tab's
 * Compose content through its visible texts. Each test installs a recording tracker first. It then
 * checks the analytics event its tap reports and which fragment fills the activity's container
 * afterwards.
 */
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
import onboarding.openHomeOnAdasDevice
import app.billing.model.PaywallBottomSheet
import app.profile.share.ProfileEditor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import testing.awaitMain
import testing.texts

@RunWith(RobolectricTestRunner::class)
class CreateTabTest {
    @get:Rule val app = BackendRule()

    /**
     * Runs the tasks queued on the paused main looper that are due now, without moving the clock
     * forward.
     */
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
        // The Create tab is the single resumed ComposeFragment among Home's children; other tabs'
        // fragments may exist but are not resumed, and single throws if two are.
        val tab = home.childFragmentManager.fragments.filterIsInstance<ComposeFragment>().single { it.isResumed }

        // The banner is found by the create_bot_title text and tapped; idle then lets the fragment
        // transaction commit.
        tap(tab.requireView(), activity.getString(R.string.create_bot_title))
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CreateBotFragment)
        val event = tracker.events.single { it.eventName == "create_chatbot_button_clicked" }
        // The event carries only the source parameter, set to banners.
        assertEquals(mapOf("source" to "banners"), event.params)
    }

    /** Ada has no premium: the header's Go Pro button reports its click and opens the paywall; once she has premium it goes. */
    @Test
    fun theGoProButtonOpensThePaywallUntilTheUserHasPremium() {
        val tracker = RecordingTracker()
        tracker.install()
        // Creates a user on the stub backend whose login matches the device that the next helper
        // opens Home on, so Home opens signed in as that user.
        val me = app.backend.state.newUser("ada", "Ada Lovelace", "FEMALE").apply { login = "hash:ada-device" }
        val activity = openHomeOnAdasDevice()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        home.tapTab("Create")
        val tab = home.childFragmentManager.fragments.filterIsInstance<ComposeFragment>().single { it.isResumed }

        // Waits for the button's text to appear before tapping, since tap looks nodes up by text.
        awaitMain { "Go Pro" in texts(tab.requireView()) }
        tap(tab.requireView(), "Go Pro")
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is PaywallBottomSheet }
        val event = tracker.events.single { it.eventName == "go_pro_unlock_clicked" }
        assertEquals(mapOf("screen_source" to "create_tab", "trigger" to "btn_go_pro"), event.params)

        // Premium is granted on the server, and the profile is fetched again with true so the app
        // holds the paid profile before Home comes back.
        me.lifetimePaid = true
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the resumed Compose tab under Home shows the create banner but no Go Pro.
        // The null checks give an empty list while Home or its tab is not yet back.
        awaitMain {
            val shown = (activity.supportFragmentManager.findFragmentById(R.id.container) as? HomeFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<ComposeFragment>()?.singleOrNull { it.isResumed }?.view?.let(::texts).orEmpty()
            activity.getString(R.string.create_bot_title) in shown && "Go Pro" !in shown
        }
    }
}
