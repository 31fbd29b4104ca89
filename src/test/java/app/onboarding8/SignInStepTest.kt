package app.onboarding8

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import onboarding.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInStepTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /** Starts MainActivity and waits until the onboarding host shows the sign-in step. */
    private fun startAtSignIn(): Pair<MainActivity, Fragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val host = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("the first screen is $host", host is OnboardingFragment)

        var step: Fragment? = null
        val until = System.currentTimeMillis() + 20_000
        while (step !is StepPoliciesFragment && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(500))
            step = host!!.childFragmentManager.fragments.lastOrNull { it.isResumed }
        }
        assertTrue("the step shown is $step", step is StepPoliciesFragment)
        return activity to host!!
    }

    @Test
    fun aFreshStartOpensOnboardingAndTheSplashHandsOnToSignIn() {
        val (_, host) = startAtSignIn()
        val step = host.childFragmentManager.fragments.last { it.isResumed }
        assertTrue(step!!.requireView().findViewById<TextView>(R.id.sign_in_google_policies).isEnabled)
        // Sign-in is the first step of the host's progress bar.
        assertEquals(0f, (host as OnboardingFragment).viewModel.progressFlow.value)
    }

    @Test
    fun backDuringOnboardingSendsTheAppToTheBackgroundAndKeepsTheStep() {
        val (activity, host) = startAtSignIn()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
        assertSame(host, activity.supportFragmentManager.findFragmentById(R.id.container))
        assertTrue(host.childFragmentManager.fragments.last { it.isResumed } is StepPoliciesFragment)
    }
}
