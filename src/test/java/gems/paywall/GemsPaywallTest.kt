package gems.paywall

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destination.GemsPaywall
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GemsPaywallTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun idle() = if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        else shadowOf(Looper.getMainLooper()).idle()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> buildList {
            fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun texts(view: View) = nodes(view).map { it.text() }.filter { it.isNotEmpty() }

    private fun tap(view: View, text: String) {
        var node: SemanticsNode? = nodes(view).first { it.text() == text }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun aGemsPackBoughtOnTheCheckoutPageEndsUnpaid() {
        skipOnboarding()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        // Nothing in the build opens the gems paywall yet (GemsPresenter stays out), so the test
        // navigates to its destination as GemsPresenter.showNotEnoughGems does.
        GlobalContext.get().get<ScreenNavigator>().goForward(GemsPaywall.INSTANCE)
        idle()
        val paywall = activity.supportFragmentManager.findFragmentById(R.id.container) as GemsPaywallFragment
        waitFor { texts(paywall.requireView()).containsAll(listOf("1655", "$49.99")) }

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

        // Back from the page, nobody paid: the purchase is reported failed and no gems arrive.
        controller.pause().resume()
        waitFor {
            activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() ==
                "The gems purchase did not go through."
        }
        assertFalse(session.paid)
        assertFalse(texts(paywall.requireView()).contains("Payment successful"))
    }
}
