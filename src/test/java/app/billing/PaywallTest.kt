/*
 * Drives the paywall through MainActivity under Robolectric against the backend rule's server:
 * listing and picking plans, a purchase that ends cancelled, restore with and without the server,
 * and a special offer lacking an offer price. Each test skips onboarding, installs a recording
 * tracker, shows a paywall through the presenter as a banner would, then polls the main looper for
 * views, tracked events and server state.
 */
package app.billing

import android.os.Looper
import app.activity.ActivityCollector
import app.billing.model.PaywallBottomSheet
import app.billing.model.PaywallViewModel2
import app.billing.model.ProductState
import app.billing.model2.ChatType
import app.destination.Paywall
import app.destination.PaywallPresenter
import app.destination.SpecialOffer
import app.di.RecordingTracker
import app.profile4.PaymentCancelledState
import android.widget.TextView
import app.repository.ActivityRepository
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messages.ProfileAvatarInfo
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import java.time.Duration
import testing.nodes
import testing.text
import testing.texts
import testing.awaitMain
import testing.tap

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    /**
     * Holds every tracked event in memory; openHome installs it before building the activity, so
     * events from startup on are kept.
     */
    private val tracker = RecordingTracker()
    private val source = ProfileAvatarInfo.BotCreated

    /**
     * Runs the work queued on the main looper, so posted fragment transactions and view updates
     * have happened before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun openHome(): MainActivity {
        skipOnboarding()
        tracker.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Opens Home, then the all-plans paywall as a banner does. */
    private fun openPaywall(): Pair<MainActivity, PaywallBottomSheet> {
        val activity = openHome()
        // showPaywall suspends, so runBlocking waits for it; idle then runs what it posted to the
        // main looper.
        runBlocking { GlobalContext.get().get<PaywallPresenter>().showPaywall(Paywall(source), source, ChatType.Banner) }
        idle()
        // The sheet is looked up in the container, so the cast fails if anything else was shown
        // there.
        return activity to activity.supportFragmentManager.findFragmentById(R.id.container) as PaywallBottomSheet
    }

    @Test
    fun thePaywallListsTheServersPlansAndAPurchaseEndsUnpaid() {
        val (_, paywall) = openPaywall()
        assertEquals("banner", tracker.events.single { it.eventName == "paywall_screen_opened" }.params["trigger"])
        // The stand-in's three plans, cheapest first and selected.
        awaitMain(10_000) { texts(paywall.requireView()).count { it.startsWith("● ") || it.startsWith("○ ") } == 3 }
        // A plan row starts with a filled dot when selected and a hollow one otherwise; the rows
        // are read afresh from the view tree on each call.
        fun plans() = texts(paywall.requireView()).filter { it.startsWith("● ") || it.startsWith("○ ") }
        assertEquals(listOf("● 1 week · $4.99", "○ 1 month · $12.99 · $3.25/week · 35% off", "○ 1 year · $59.99 · $5.00/mo · 75% off"), plans())
        // A tap on another plan selects it, and Continue buys it.
        tap(paywall.requireView(), plans()[2])
        // Waits until the third plan is the only selected one, so a tap that added a selection
        // without clearing the old one would keep waiting.
        awaitMain(10_000) { plans()[2].startsWith("● ") && plans().count { it.startsWith("● ") } == 1 }

        tap(paywall.requireView(), "Continue")
        val bus = GlobalContext.get().get<ActivityRepository>()
        // Continue must have created a subscription on the server and something must be collecting
        // the bus commands before the cancel is emitted.
        awaitMain(10_000) { backend.state.subscriptions.isNotEmpty() && bus.commands.subscriptionCount.value > 0 }
        // Emitted off the main thread and not awaited here; the next line waits for its effect,
        // the payment_canceled event.
        CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<ActivityCollector>().emitActivities(PaymentCancelledState) }
        awaitMain(10_000) { tracker.events.any { it.eventName == "payment_canceled" } }
        // The sheet was closed unpaid: nobody became premium and the paywall stays open.
        assertEquals("premium_year", backend.state.subscriptions.values.single().productId)
        assertFalse(backend.state.subscriptions.values.single().paid)
        assertTrue(tracker.events.none { it.eventName == "payment_completed" })
        assertTrue(paywall.isResumed)
    }

    @Test
    fun restoringWithoutAPaidSubscriptionKeepsThePaywallOpen() {
        val (activity, paywall) = openPaywall()
        awaitMain(10_000) { texts(paywall.requireView()).any { it.startsWith("● ") } }
        tap(paywall.requireView(), "Restore purchases")
        awaitMain(10_000) { tracker.events.any { it.eventName == "restore_purchase_clicked" } }
        // Neither a lifetime purchase nor a subscription is paid on the server: after the notice is
        // dismissed, the plans can be bought again and the paywall stays open.
        awaitMain(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); paywall.viewModel().loadingState.value == ProductState.Normal }
        assertTrue(paywall.isResumed)

        // With the server out of reach, a restore is told as an error and the plans stay usable.
        backend.close()
        tap(paywall.requireView(), "Restore purchases")
        awaitMain(10_000) {
            activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() == activity.getString(R.string.error_unknown)
        }
        // Checked after the error shows, so a loading state left behind by the failure would show
        // here.
        assertEquals(ProductState.Normal, paywall.viewModel().loadingState.value)
    }

    private fun PaywallBottomSheet.viewModel() = getViewModel<PaywallViewModel2>()

    @Test
    fun aSpecialOfferWithoutAnOfferPriceIsNeitherTrackedNorOpened() {
        val activity = openHome()
        val before = activity.supportFragmentManager.findFragmentById(R.id.container)
        // The container must still hold the fragment it held before the call, so nothing was
        // shown.
        runBlocking { GlobalContext.get().get<PaywallPresenter>().showPaywall(SpecialOffer.INSTANCE, source, ChatType.Banner) }
        idle()
        assertTrue(tracker.events.none { it.eventName == "paywall_screen_opened" })
        assertEquals(before, activity.supportFragmentManager.findFragmentById(R.id.container))
    }
}
