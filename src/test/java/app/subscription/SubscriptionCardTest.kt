/*
 * Drives the profile editor of a paying user through Robolectric against BackendRule's stubbed
 * backend and checks its subscription card. editorOfAPaidSubscriber prepares the state in order.
 * It turns the cancel flow on through a remote-config default and links the user to a payment
 * customer or to web billing info. It then marks a subscription paid on the backend and refetches
 * the profile. Only after that does it open MainActivity and go Profile tab, menu, Edit profile
 * until the card shows "Subscription active". Each test starts from that helper. The tests check
 * the renewal line, the server cancel and a repeated tap, or the mail intent for a web
 * subscription. cancelAction finds the single view labelled for cancelling.
 */
package app.subscription

import android.content.Intent
import android.view.View
import app.billing2.BillingInfo
import app.billing2.BillingType
import android.widget.TextView
import app.core.config.RemoteConfigRepository
import app.di.BillingRepository
import app.di.ProfileRepository
import app.destination.EditProfile
import app.feature.subscription.CancelSubscriptionFeature
import app.home2.HomeFragment
import app.profile5.ProfileFragment
import app.profile5.UpToDate
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.profile5.openMenu
import onboarding.tapTab
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.DAY_MS
import testing.awaitMain
import testing.shownTexts
import testing.awaitOnMain

@RunWith(RobolectricTestRunner::class)
class SubscriptionCardTest {
    @get:Rule
    val app = BackendRule()
    /**
     * A getter, so the rule's backend is read at each use rather than once when the test object is
     * constructed, which JUnit does before the rule has run.
     */
    private val backend get() = app.backend

    /** Opens the profile editor of a user with a paid subscription while the cancel flow is on. */
    private fun editorOfAPaidSubscriber(web: Boolean = false): Pair<MainActivity, BackendState.Payment> {
        val koin = GlobalContext.get()
        // The remote config turns the cancel flow on; it reads as off here.
        val task = koin.get<RemoteConfigRepository>().remoteConfig
            .setDefaultsAsync(mapOf(CancelSubscriptionFeature.INSTANCE.key to
                """{"enabled":true,"email":"support@service.example","subject":"Cancel Subscription","text":"Please cancel"}"""))
        // setDefaultsAsync returns a task. The main looper is turned until that task completes, so
        // the cancel flow reads as enabled before any screen is built.
        awaitMain { task.isComplete }
        // A subscription bought through the payment service (or the web funnel's service), paid by the test.
        val me = runBlocking { koin.get<ProfileRepository>().fetchCurrentProfile(true) }
        // With web, billing info of the WAVE type keyed by the user's id marks the subscription as
        // a web one. Otherwise getCustomerId obtains a payment customer for the user.
        if (web) koin.get<ProfileRepository>().billingInfoStorage.write(BillingInfo(me.id.toString(), BillingType.WAVE))
        else runBlocking { koin.get<BillingRepository>().getCustomerId() }
        // The week product is what sets the seven-day periods the tests compute from created.
        val paid = BackendState.Payment("sub_test", me.id, "premium_week").apply { paid = true }
        backend.state.subscriptions[paid.id] = paid
        // Fetches the profile again after the payment, so the profile the app holds already
        // reflects the paid subscription when the activity opens.
        runBlocking { koin.get<ProfileRepository>().fetchCurrentProfile(true) }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Profile tab can only be tapped once HomeFragment fills the container.
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }

        // Profile tab, its menu, Edit profile.
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        home.tapTab("Profile")
        val profile = home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // Waits for UpToDate, so the menu opened next belongs to a loaded profile.
        awaitMain { profile.viewModel.uiState.value is UpToDate }
        openMenu(profile).single { "Edit profile" in shownTexts(it) }.performClick()

        // Waits up to 10 s. The ?.let gives null while safeArea is absent, and the == true check
        // treats that as not yet.
        awaitMain(10_000) { activity.findViewById<View>(R.id.safeArea)?.let { "Subscription active" in shownTexts(it) } == true }
        return activity to paid
    }

    @Test
    fun theProfileEditorShowsThePaidSubscriptionWithItsRenewalAndTheCancelAction() {
        val (activity, paid) = editorOfAPaidSubscriber()
        val card = shownTexts(activity.findViewById(R.id.safeArea))
        // Expected renewal is creation plus seven days, with /1000*1000 dropping the milliseconds.
        // For example, 1_700_000_000_123 + 604_800_000 = 1_700_604_800_123, which becomes
        // 1_700_604_800_000.
        val renews = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            .format(java.util.Date((paid.created + DAY_MS * 7) / 1000 * 1000))
        assertTrue(card.toString(), "Renews on $renews" in card && "Cancel subscription" in card)
    }

    @Test
    fun theCancelActionCancelsTheSubscriptionOnTheServerAndSaysUntilWhenPremiumStays() {
        val (activity, paid) = editorOfAPaidSubscriber()
        // A later purchase on the paywall, left unpaid, started a second subscription; the paid one is cancelled.
        backend.state.subscriptions["sub_unpaid"] = BackendState.Payment("sub_unpaid", paid.userId, "premium_month")
        val cancel = cancelAction(activity)
        cancel.performClick()

        // The banner shows only the day, in dd.MM.yyyy, of the end of the paid week.
        val until = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date(paid.created + DAY_MS * 7))
        awaitMain(10_000) { activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text == "Subscription canceled. Premium stays until $until" }
        assertTrue(paid.canceledAt != 0L)
        // Nothing is left to cancel on the server: a second tap, once the banner has gone, says so.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        cancel.performClick()
        awaitMain(15_000) { activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text == "The subscription is already canceled" }
        // Premium stays until the paid week ends: the editor, opened again, shows the canceled subscription.
        val koin = GlobalContext.get()
        // Cancelling keeps premium: the refetched profile still reports it.
        assertTrue(runBlocking { koin.get<ProfileRepository>().fetchCurrentProfile(true) }.isPremium)
        // Reopens the editor through the navigator rather than through the menu.
        koin.get<navigation2.ScreenNavigator>().goForward(EditProfile.INSTANCE)
        val activeUntil = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            .format(java.util.Date((paid.created + DAY_MS * 7) / 1000 * 1000))
        awaitMain(10_000) { activity.findViewById<View>(R.id.safeArea)?.let { listOf("Subscription canceled", "Active until $activeUntil").all(shownTexts(it)::contains) } == true }
    }

    @Test
    fun aWebSubscriptionIsCancelledByAnEmailToTheConfiguredSupportAddress() {
        val (activity, _) = editorOfAPaidSubscriber(web = true)
        cancelAction(activity).performClick()

        // Polls until the shadow activity reports a started intent; before the tap starts one,
        // nextStartedActivity gives null.
        val mail = awaitOnMain(10_000) { shadowOf(activity).nextStartedActivity }
        // Action and sole recipient are compared as one pair, so a failure shows both; the
        // recipient must be the address set in the remote-config default.
        assertEquals(Intent.ACTION_SENDTO to "support@service.example", mail.action to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Please cancel"))
    }

    /** The card's cancel action, the one view of the editor that shows "Cancel subscription". */
    private fun cancelAction(activity: MainActivity): View =
        ArrayList<View>().also { activity.findViewById<View>(R.id.safeArea).findViewsWithText(it, "Cancel subscription", View.FIND_VIEWS_WITH_TEXT) }.single()
}
