package app.home2

import android.Manifest
import android.widget.TextView
import app.activity.ActivityCollector
import app.billing.model.PaywallBottomSheet
import app.chat4.ChatFragment
import app.destination.Chat
import app.destination.Home
import app.di.RecordingTracker
import app.paywall.ComposeFragment
import app.paywall.ui.PremiumOfferBottomSheet
import app.profile4.PaymentCancelledState
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.tap
import testing.texts
import testing.drawnContrast
import org.robolectric.annotation.GraphicsMode

/**
 * Once the splash paywall has been shown in a run, a Home opened again offers the lifetime offer in the
 * pre-special offer sheet; its unlock opens the special offer, whose purchase ends unpaid, and whose links, restore and
 * See all plans work.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialOfferTest {
    @get:Rule val app = BackendRule()
    private val tracker = RecordingTracker()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHomeAfterTheSplashPaywallOffersTheLifetimeOfferWhoseUnlockOpensTheSpecialOffer() {
        // The special offer opens only while the default placement sells it too (PaywallPlacementChecker).
        app.backend.state.oneTimePlacements += "default"
        skipOnboarding()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        tracker.install()
        val container = { controller.get().supportFragmentManager.findFragmentById(R.id.container) }
        val navigator = GlobalContext.get().get<ScreenNavigator>()
        // A returning launch's Home offers nothing: no splash paywall has been shown yet.
        val returning = awaitOnMain(10_000) { (container() as? HomeFragment)?.takeIf { it.getViewModel().started.get() } }
        assertTrue(returning.childFragmentManager.fragments.none { it is PremiumOfferBottomSheet })

        // A first launch's Home shows the splash paywall on its next visit.
        navigator.replaceStack(Home(true, false))
        awaitMain(10_000) { container() is PaywallBottomSheet || (container() as? HomeFragment)?.getViewModel()?.started?.get() == true }
        if (container() !is PaywallBottomSheet) controller.pause().resume()
        awaitMain(10_000) { container() is PaywallBottomSheet }
        controller.get().onBackPressedDispatcher.onBackPressed()

        // A Home opened after it offers the lifetime placement's two prices: the bot wizard's end opens one behind
        // the bot's chat, and the offer may come before the chat covers it; back from the chat shows it.
        navigator.navigateTo(Home(false, false))
        navigator.goForward(Chat(friendId = 1005, null))
        awaitMain(10_000) { container() is ChatFragment }
        controller.get().onBackPressedDispatcher.onBackPressed()
        val sheet = awaitOnMain(10_000) {
            (container() as? HomeFragment)?.childFragmentManager?.fragments?.firstOrNull { it is PremiumOfferBottomSheet && it.view != null }
        }
        awaitMain(10_000) { texts(sheet.requireView()).isNotEmpty() }
        assertEquals(listOf("Original price $99.99", "Special price $49.99", "Unlock now"), texts(sheet.requireView()))
        // The prices are readable on the sheet.
        listOf("Original price $99.99", "Special price $49.99").forEach { assertTrue(it, drawnContrast(sheet.requireView(), it) >= 3) }
        assertEquals("main", tracker.events.single { it.eventName == "dialog_opened" }.params["source"])
        // Turned, the activity made again, Home shows the sheet again with the same prices.
        controller.recreate()
        val again = awaitOnMain(10_000) {
            (container() as? HomeFragment)?.childFragmentManager?.fragments?.firstOrNull { it is PremiumOfferBottomSheet && it.view != null }
        }
        awaitMain(10_000) { texts(again.requireView()) == listOf("Original price $99.99", "Special price $49.99", "Unlock now") }

        // Its unlock opens the special offer (which the default placement offers here).
        assertTrue(tap(again.requireView(), "Unlock now"))
        val offer = awaitOnMain(10_000) { (container() as? ComposeFragment)?.takeIf { texts(it.requireView()).size > 2 } }
        val countdown = Regex("\\d\\d:\\d\\d:\\d\\d")
        val shown = texts(offer.requireView())
        assertEquals(listOf("Close", "Original price $99.99", "Special price $49.99"), shown.take(3))
        val timeLeft = shown.single { countdown.matches(it) }
        // It counts down to midnight.
        awaitMain(10_000, clockStepMs = 1_000) { texts(offer.requireView()).single { countdown.matches(it) } < timeLeft }

        // Unlock buys the offer through the payment sheet; the sheet closed unpaid leaves no lifetime access.
        awaitMain(10_000) { tap(offer.requireView(), "Unlock now") }
        awaitMain(10_000) { app.backend.state.subscriptions.isNotEmpty() }
        assertEquals("premium_lifetime_offer", app.backend.state.subscriptions.values.single().productId)
        CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<ActivityCollector>().emitActivities(PaymentCancelledState) }
        awaitMain(10_000) { tracker.events.any { it.eventName == "payment_canceled" } }
        assertFalse(app.backend.state.subscriptions.values.single().paid)
        assertTrue(tracker.events.none { it.eventName == "payment_completed" })
        assertTrue(offer.isResumed)
        // Its Privacy opens the policy's page; its restore asks the server, which finds nothing paid; See all plans opens the all-plans paywall over it.
        assertTrue(tap(offer.requireView(), "Privacy"))
        awaitMain(10_000) { shadowOf(controller.get()).peekNextStartedActivity()?.dataString == controller.get().getString(R.string.rolechat_privacy_policy_link) }
        assertTrue(tap(offer.requireView(), "Restore purchases"))
        awaitMain(10_000, clockStepMs = 500) { controller.get().findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() == "Purchases restored" }
        assertTrue(offer.isResumed)
        assertTrue(tap(offer.requireView(), "See all plans"))
        awaitMain(10_000) { container() is PaywallBottomSheet }
        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitMain(10_000) { container() is ComposeFragment }
        // Back closes it, back to Home.
        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitMain(10_000) { container() is HomeFragment }
    }
}
