/*
 * Checks the purchase path of BillingRepository against the stubbed backend. A purchase started
 * off the main thread makes the app publish a Payment on ActivityRepository's events, and the test
 * answers through ActivityCollector as the activity would. buyAndAnswer keeps a fixed order. It
 * listens before buying, waits for the sheet and for a commands subscriber, then emits the answer
 * and collects the purchase's error. The test then checks the server's subscription, the error's
 * status code and cause, and the error for an unknown product.
 */
package app.subscription

import app.activity.ActivityCollector
import app.billing2.ClientStatusException
import app.di.BillingRepository
import app.profile4.Payment
import app.profile4.PaymentFailed
import app.profile4.PaymentState
import app.repository.ActivityRepository
import com.cytero.rolechat.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import testing.awaitMain
import testing.awaitOnMain
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    /**
     * Purchase and listeners run on IO while the test thread turns the main looper inside
     * awaitMain and awaitOnMain.
     */
    private val io = CoroutineScope(Dispatchers.IO)

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * The test's user is the single one whose login starts with "hash:"; single fails if there are
     * none or several.
     */
    private fun me() = backend.state.users.values.single { it.login?.startsWith("hash:") == true }

    /** Starts a purchase, waits for the payment sheet the app asks the activity to show, and answers it with [answer]; gives the sheet's payment and the purchase's error. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun buyAndAnswer(productId: String, answer: PaymentState): Pair<Payment, Throwable> {
        val bus = get<ActivityRepository>()
        val shown = CompletableDeferred<Payment>()
        // UNDISPATCHED starts collecting on this thread at once, so the listener is in place
        // before the purchase below can emit its Payment.
        io.launch(start = CoroutineStart.UNDISPATCHED) { shown.complete(bus.events.filterIsInstance<Payment>().first()) }
        // runCatching turns a failed purchase into a value, and exceptionOrNull gives null when
        // the purchase succeeds.
        val purchase = io.async { runCatching { get<BillingRepository>().purchaseProduct("default", productId) }.exceptionOrNull() }
        val payment = awaitOnMain(10_000) { shown.takeIf { it.isCompleted }?.getCompleted() }
        // Emits the answer only once something collects commands.
        awaitMain(10_000) { bus.commands.subscriptionCount.value > 0 }
        io.launch { get<ActivityCollector>().emitActivities(answer) }
        return payment to awaitOnMain(10_000) { purchase.takeIf { it.isCompleted }?.getCompleted() }
    }

    @Test
    fun aFailedPaymentOrAnUnknownProductEndsThePurchaseWithAnError() {
        val (payment, error) = buyAndAnswer("price_premium_week", PaymentFailed(IllegalStateException("card declined")))
        // The sheet was handed the server's client secret of the user's new subscription.
        val subscription = backend.state.subscriptions.values.single()
        // The sheet's secret is the new subscription's id plus "_secret".
        assertEquals(subscription.id + "_secret", payment.paymentSecret)
        assertEquals(me().id to "premium_week", subscription.userId to subscription.productId)
        // A failed payment ends as ClientStatusException with error_message_billing, carrying the
        // sheet's error as its cause.
        assertEquals(R.string.error_message_billing, (error as ClientStatusException).statusCode)
        assertEquals("card declined", error.cause?.message)

        // A product id the backend doesn't know fails with error_unknown; neither attempt leaves a
        // paid subscription.
        val unknown = runCatching { runBlocking { get<BillingRepository>().purchaseProduct("default", "price_none") } }.exceptionOrNull()
        assertEquals(R.string.error_unknown, (unknown as ClientStatusException).statusCode)
        assertTrue(backend.state.subscriptions.values.none { it.paid })
    }
}
