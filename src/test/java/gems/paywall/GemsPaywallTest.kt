package gems.paywall

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.destination.GemsPaywall
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import navigation2.ScreenNavigator
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule
import stubs.backend.BackendState
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlinx.coroutines.flow.first
import testing.nodes
import testing.text
import testing.texts
import testing.awaitMain
import testing.tap
import testing.drawnContrast
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GemsPaywallTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun idle() = if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        else shadowOf(Looper.getMainLooper()).idle()


    private var controller: ActivityController<MainActivity>? = null

    /** Ends the screen and its endless loader, then lets the frames that waited run, so later tests get theirs. */
    @After
    fun resumeFrames() {
        controller?.pause()?.stop()?.destroy()
        ShadowChoreographer.setPaused(false)
        idle()
    }

    private fun waitFor(done: () -> Boolean) = awaitMain(10_000) { idle(); done() }

    /** Opens the gems paywall from Home and starts buying its pack; returns the activity, the screen and the checkout session. */
    private fun startCheckout(): Triple<ActivityController<MainActivity>, GemsPaywallFragment, BackendState.Payment> {
        skipOnboarding()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        val activity = controller.get()
        idle()
        // GemsPresenter opens it on a short balance while the gems-paywall flag is on; no caller of
        // it is in the build yet, so the test navigates to its destination as showNotEnoughGems does.
        GlobalContext.get().get<ScreenNavigator>().goForward(GemsPaywall.INSTANCE)
        idle()
        val paywall = activity.supportFragmentManager.findFragmentById(R.id.container) as GemsPaywallFragment
        waitFor { texts(paywall.requireView()).containsAll(listOf("100", "1655", "$49.99")) }
        // The balance and Close on the backdrop's dark top, and the button's label on its fill, are readable.
        listOf("100", "Close", "Continue").forEach { assertTrue(it, drawnContrast(paywall.requireView(), it) >= 3) }

        // The button's loader animates without end: from here frames come only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        tap(paywall.requireView(), "Continue")
        // The checkout page of a new session on the stand-in opens in the browser.
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        val session = backend.state.checkouts.values.single()
        assertEquals("prod_Stx6nmFzSnrOEb", session.productId)
        assertTrue(opened!!.dataString!!.endsWith("/checkout/${session.id}"))
        return Triple(controller, paywall, session)
    }

    @Test
    fun aGemsPackBoughtOnTheCheckoutPageEndsUnpaid() {
        val (controller, paywall, session) = startCheckout()
        // Back from the page, nobody paid: the purchase is reported failed and no gems arrive.
        controller.pause().resume()
        waitFor {
            controller.get().findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() ==
                "The gems purchase did not go through."
        }
        assertFalse(session.paid)
        assertFalse(texts(paywall.requireView()).contains("Payment successful"))
    }

    @Test
    fun aCheckoutPaidOnThePageCompletesThePurchase() {
        val (controller, paywall, session) = startCheckout()
        session.paid = true
        controller.pause().resume()
        // Back from the page, it was paid: the screen shows the success with the pack's gems.
        waitFor { texts(paywall.requireView()).containsAll(listOf("Payment successful", "Your gems were added")) }
        // The balance is read again from the server, which added the pack's gems.
        val gems = GlobalContext.get().get<app.gems.GemsManager>().balanceFlow
        waitFor { kotlinx.coroutines.runBlocking { gems.first() } == 100L + 1655 }
    }
}
