/*
 * Robolectric tests that start MainActivity and pump the main looper until the onboarding host's
 * resumed child is StepPoliciesFragment, the sign-in step. They then check the step's progress and
 * policy links, back handling, the host rebuilding its pager after another screen covers it, and
 * how Google sign-in answers are tracked and shown. startAtSignIn is the shared start;
 * signInAnswered starts Google sign-in through the step's view model and replies to the launched
 * screen with a cancelled result carrying a status code. The tracker is installed before each test
 * so that its recorded events can be checked afterwards.
 */
package app.onboarding8

import android.os.Looper
import android.app.Activity
import android.content.Intent
import app.auth.AuthProvider
import app.auth.AuthRepository
import app.di.RecordingTracker
import app.text.UrlClickSpan
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertNull
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain
import testing.awaitOnMain
import java.time.Duration
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class SignInStepTest {
    /**
     * Gives each test its own backend stub; the property below reads it through the rule on every
     * access.
     */
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /**
     * Records analytics events in memory; the sign-in error test reads them from tracker.events.
     */
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        // Installed before each test so every event the test triggers is recorded from the start.
        tracker.install()
    }

    /** Starts MainActivity and waits until the onboarding host shows the sign-in step. */
    private fun startAtSignIn(): Pair<MainActivity, Fragment> {
        // setup() drives the activity through create, start and resume, so its fragments are
        // attached before the lookups below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val host = activity.supportFragmentManager.findFragmentById(R.id.container)
        // The message names whatever fragment was found instead, if the first screen is not the
        // onboarding host.
        assertTrue("the first screen is $host", host is OnboardingFragment)

        // Each poll advances the main looper by 500 ms of virtual time, which lets the host's
        // timed hand-off from its first step run. The wait ends when the last resumed child is the
        // policies step, or when the 20 000 limit passed to awaitMain runs out.
        awaitMain(20_000) { looper.idleFor(Duration.ofMillis(500)); host!!.childFragmentManager.fragments.lastOrNull { it.isResumed } is StepPoliciesFragment }
        return activity to host!!
    }

    @Test
    fun aFreshStartOpensOnboardingAndTheSplashHandsOnToSignIn() {
        val (activity, host) = startAtSignIn()
        // The last resumed child is the step on screen; earlier children can still be in the list
        // but are no longer resumed.
        val step = host.childFragmentManager.fragments.last { it.isResumed }
        val policies = step!!.requireView().findViewById<TextView>(R.id.sign_in_google_policies)
        assertTrue(policies.isEnabled)
        // Sign-in is the first step of the host's progress bar.
        assertEquals(0f, (host as OnboardingFragment).viewModel.progressFlow.value)

        // The policies' links open the terms of use and the privacy policy.
        val text = policies.text as android.text.Spanned
        // getSpans gives no fixed order, so the links are sorted by where they start in the text
        // and the terms link comes before the privacy link.
        val links = text.getSpans(0, text.length, UrlClickSpan::class.java).sortedBy(text::getSpanStart)
        assertEquals(listOf("Terms of Use", "Privacy Policy"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Each click starts an activity, and nextStartedActivity removes it from the queue, so the
        // second click reads its own intent rather than the first one.
        val opened = links.map { it.onClick(policies); shadowOf(activity).nextStartedActivity.let { intent -> intent.action to intent.dataString } }
        // Both links are expected to open as ACTION_VIEW intents, in text order.
        assertEquals(listOf("https://rolechat.example/terms", "https://rolechat.example/privacy").map { Intent.ACTION_VIEW to it }, opened)
    }

    @Test
    fun backDuringOnboardingSendsTheAppToTheBackgroundAndKeepsTheStep() {
        val (activity, host) = startAtSignIn()
        // Back goes through the dispatcher, so whatever callback onboarding registers there
        // handles it instead of the activity's default finish.
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the queued work that the back callback posted before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The task is moved to the background while the activity stays alive, so the same host
        // instance and step are still there afterwards.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
        assertSame(host, activity.supportFragmentManager.findFragmentById(R.id.container))
        assertTrue(host.childFragmentManager.fragments.last { it.isResumed } is StepPoliciesFragment)
    }

    @Test
    fun aScreenOpenedOverOnboardingGivesBackTheStepOnReturn() {
        val (activity, host) = startAtSignIn()
        // Replacing the host and adding the change to the back stack destroys the host's view but
        // keeps the fragment instance, which popBackStack then shows again with a new view.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, Fragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        // The host's new view pages the steps again.
        val pager = host.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // A pager with no adapter counts as 0, so the wait lasts until the new view's adapter is
        // set and has pages.
        awaitMain(20_000, 200) { (pager.adapter?.itemCount ?: 0) > 0 }
    }

    /** Starts Google sign-in from the step's view model and answers Google's screen with [status]. */
    private fun signInAnswered(activity: MainActivity, step: Fragment, status: Int): OnboardingViewModel {
        // The view model is looked up through Koin in the scope of the step fragment, so it is the
        // same instance the step itself uses.
        val viewModel = step.getViewModel<OnboardingViewModel>()
        viewModel.googleSignIn(ActivityRepository(AuthProvider.Android))
        val looper = shadowOf(Looper.getMainLooper())
        // Waits until sign-in has launched a screen for a result; calling
        // nextStartedActivityForResult takes it off the queue.
        val screen = awaitOnMain(10_000) { shadowOf(activity).nextStartedActivityForResult }
        // The reply is RESULT_CANCELED with a "googleSignInStatus" extra holding a Status of the
        // given code, so the status code alone decides between the cancelled case and the failed
        // case.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(status)))
        // authState going back to Idle shows that the result has been handled; the looper is then
        // idled so that any toast posted is shown.
        awaitMain(10_000) { viewModel.authState.value is Idle }
        looper.idle()
        return viewModel
    }

    @Test
    fun aCancelledGoogleSignInIsTrackedWithoutANoticeAndAFailedOneShowsTheNotice() {
        val (activity, host) = startAtSignIn()
        val step = host.childFragmentManager.fragments.last { it.isResumed }
        val policies = step.requireView().findViewById<TextView>(R.id.sign_in_google_policies)

        // A cancellation records one authorisation_error event with its code, shows no toast and
        // leaves the policies text enabled.
        signInAnswered(activity, step, GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
        val errors = tracker.events.filter { it.eventName == "authorisation_error" }
        assertEquals(listOf(GoogleSignInStatusCodes.SIGN_IN_CANCELLED), errors.map { it.params["code"] })
        assertNull(ShadowToast.getLatestToast())
        assertTrue(policies.isEnabled)

        // A network error also records an event with its code, but it also shows the failure
        // toast, and no auth method is enabled afterwards.
        signInAnswered(activity, step, CommonStatusCodes.NETWORK_ERROR)
        assertEquals(CommonStatusCodes.NETWORK_ERROR, tracker.events.last { it.eventName == "authorisation_error" }.params["code"])
        assertEquals(activity.getString(R.string.sign_in_google_auth_failed_message), ShadowToast.getTextOfLatestToast())
        assertTrue(policies.isEnabled)
        assertFalse(GlobalContext.get().get<AuthRepository>().hasEnabledAuthMethod())
    }
}
