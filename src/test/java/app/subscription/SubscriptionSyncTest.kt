/*
 * Tests how the profile's premium flag is reconciled with billing through
 * SubscriptionSyncValidator. It also covers the lifetime-purchase path, ActiveSubscriptionFinder
 * and what the app does at start, all against BackendRule's backend state. reconcile sends a
 * billing signal and returns the validator's result. Tests compare that result with Skipped,
 * SyncResult or Blocked values. payForASubscription puts a paid subscription on the backend, which
 * the server requires before it grants premium. The start tests open MainActivity and poll with
 * awaitOnMain for a recorded event or for shared rates.
 */
package app.subscription

import app.di.BillingRepository
import app.di.PaywallRepository
import app.di.ProfileRepository
import app.billing.model2.PlacementId
import app.billing2.BillingType
import stubs.backend.DAY_MS
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import app.billing2.BillingInfo
import app.di.RecordingTracker
import app.di4.PaywallHolder
import app.profile.share.ProfileActionRunner
import app.profile4.LifetimePurchase
import com.cytero.rolechat.MainActivity
import onboarding.skipOnboarding
import org.robolectric.Robolectric
import testing.awaitOnMain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState

@RunWith(RobolectricTestRunner::class)
class SubscriptionSyncTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun me() = backend.state.users.values.single { it.login?.startsWith("hash:") == true }

    /**
     * runBlocking lets tests call the suspending reconcile directly; its exceptions reach the
     * caller, which the refusal test catches.
     */
    private fun reconcile(billingIsPremium: Boolean) = runBlocking {
        get<SubscriptionSyncValidator>().reconcileWithBilling(billingIsPremium, SyncSource.BillingSignal)
    }

    /** Only the tests pay: a subscription of the user's, marked paid. */
    private fun payForASubscription() {
        // Put under the fixed key "sub_test", so a later call replaces the entry rather than
        // adding a second one.
        backend.state.subscriptions["sub_test"] = BackendState.Payment("sub_test", me().id, "premium_month").apply { paid = true }
    }

    @Test
    fun aPremiumSignalWithNothingPaidIsRefusedByTheServer() {
        // A fresh user starts without premium.
        val stored = runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }
        assertFalse(stored.isPremium)

        // With nothing paid, the server refuses premium and reconcile throws; the refetched
        // profile stays non-premium.
        val refused = runCatching { reconcile(true) }.exceptionOrNull()
        assertTrue(refused.toString(), refused != null)
        assertFalse(runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }.isPremium)
        // Billing and the profile agree that the user isn't premium: nothing to write.
        assertEquals(Skipped("Backend already matches billing state"), reconcile(false))
    }

    @Test
    fun aPaidUpgradeIsWrittenAndADowngradeRightAfterItWaitsForTheGracePeriod() {
        runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }
        payForASubscription()

        // SyncResult carries the flag's old and new values: false before, true after.
        assertEquals(SyncResult("Granting premium access", oldValue = false, newValue = true), reconcile(true))
        assertTrue(runBlocking { get<ProfileRepository>().fetchCurrentProfile(false) }.isPremium)
        // The same signal again finds the flag already matching and is skipped.
        assertEquals(Skipped("Backend already matches billing state"), reconcile(true))

        // Billing says the subscription ended moments after premium was set: kept for now.
        val blocked = reconcile(false)
        // A downgrade right after the upgrade is Blocked with a reason starting "Grace period
        // active (", and the flag stays true.
        assertTrue(blocked.toString(), blocked is Blocked && blocked.reason.startsWith("Grace period active ("))
        assertTrue(runBlocking { get<ProfileRepository>().fetchCurrentProfile(false) }.isPremium)
    }

    @Test
    fun aLifetimePurchaseKeepsPremiumWhateverBillingSays() {
        runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }
        // A bought lifetime offer is recorded (AddLifetimePurchase) and found by the restore's check once it is paid.
        val lifetime = BackendState.Payment("sub_lifetime", me().id, "premium_lifetime_offer")
        backend.state.subscriptions[lifetime.id] = lifetime
        // Runs the lifetime action and then PaywallHolder.execute, returning the latter's Boolean:
        // false while unpaid, true once paid.
        val recorded = { runBlocking { get<ProfileActionRunner>().execute(LifetimePurchase.LIFETIME_SUBSCRIPTION); get<PaywallHolder>().execute() } }
        assertFalse(recorded())
        lifetime.paid = true
        assertTrue(recorded())
        assertTrue(runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }.isPremium)

        // With a lifetime purchase, a non-premium signal is skipped and premium stays.
        assertEquals(Skipped("Lifetime purchase, already premium"), reconcile(false))
        assertTrue(runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }.isPremium)
    }

    @Test
    fun theActiveSubscriptionIsTheOnePaidOnThePaymentServer() {
        val finder = get<ActiveSubscriptionFinder>()
        // No payment customer yet: no billing type, no subscription.
        assertEquals(null, runBlocking { finder.findActiveSubscription() })

        val customer = runBlocking { get<BillingRepository>().getCustomerId() }
        // Once getCustomerId has run, the billing type reads as STRIPE.
        assertEquals(BillingType.STRIPE, runBlocking { get<GetBillingTypeInteractor>().getBillingType() })
        val subscription = BackendState.Payment("sub_test", me().id, "premium_month")
        backend.state.subscriptions[subscription.id] = subscription
        // Started but never paid: nothing is active; nor is a paid lifetime purchase a subscription.
        assertEquals(null, runBlocking { finder.findActiveSubscription() })
        backend.state.subscriptions["sub_lifetime"] = BackendState.Payment("sub_lifetime", me().id, "premium_lifetime").apply { paid = true }
        assertEquals(null, runBlocking { finder.findActiveSubscription() })

        subscription.paid = true
        val active = runBlocking { finder.findActiveSubscription() }!!
        // The customer id is "cus_" plus the user's id.
        assertEquals("cus_${me().id}" to "active", customer to active.status)
        // Next bill date is creation plus 30 days, cut to whole seconds: 1_700_000_000_123 +
        // 2_592_000_000 gives 1_702_592_000_000.
        assertEquals((subscription.created + 30 * DAY_MS) / 1000 * 1000, active.nextBillDateInMillis)
    }

    @Test
    fun atStartTheWebSubscriptionOfAWebFunnelUserIsCheckedOnTheWebService() {
        val tracker = RecordingTracker()
        // Installed before the activity starts, so events sent during start are recorded.
        tracker.install()
        skipOnboarding()
        runBlocking { get<ProfileRepository>().fetchCurrentProfile(true) }
        // The web funnel's link stored the user's id on the web subscription service.
        get<ProfileRepository>().billingInfoStorage.write(BillingInfo(me().id.toString(), BillingType.WAVE))
        payForASubscription()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to 10 s for the fetched event; its params must report success and premium.
        val fetched = awaitOnMain(10_000) { tracker.events.firstOrNull { it.eventName == "tech_web2_wave_subscription_fetched" } }
        assertEquals(mapOf("is_successful" to true, "is_premium" to true), fetched.params)
        // The server's profile holds the user's id under P_WEB2WAVE; it is read while holding
        // backend.state's lock.
        assertEquals(me().id.toString(), synchronized(backend.state) { me().profile.str(BackendState.P_WEB2WAVE) })
    }

    @Test
    fun atStartTheSyncPrefetchesTheDefaultPlacementsRatesThatThePaywallThenTakes() {
        skipOnboarding()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Prefetched rates are one load whose answer each later request takes; without it each request loads anew.
        // The loads run off the main thread, which the prefetch's coroutine may need, while the looper is turned.
        val rates = { CompletableFuture.supplyAsync { runBlocking { get<PaywallRepository>().loadProductsSafely(PlacementId.Default) } } }
        // Two loads are started together so the poll below can compare their answers.
        var pair = rates() to rates()
        awaitOnMain(10_000) {
            // Polls until both loads are done. The same instance means both took the one
            // prefetched answer. Otherwise a new pair starts and polling goes on, since the
            // prefetch may not have finished yet.
            if (!pair.first.isDone || !pair.second.isDone) null
            else if (pair.first.get() === pair.second.get()) true
            else null.also { pair = rates() to rates() }
        }
    }
}
