package onboarding4

import androidx.lifecycle.lifecycleScope
import app.analytics4.GenderRequested
import app.di.OnboardingRepository
import app.di.RecordingTracker
import app.onboarding8.StepPoliciesFragment
import app.profile4.Gender
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.tap
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager

@RunWith(RobolectricTestRunner::class)
class GenderStepTest {
    @get:Rule
    val app = BackendRule()

    @Test
    fun theNavigatorsGenderRequestShowsTheGenderStepWhoseChoiceIsKeptAndReported() {
        val tracker = RecordingTracker().apply { install() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as onboarding.OnboardingFragment
        fun step() = host.childFragmentManager.fragments.lastOrNull { it.isResumed }
        awaitMain(20_000, 200) { step() is StepPoliciesFragment }

        val koin = GlobalContext.get()
        val navigator = koin.getScope("OnboardingScopeId").get<OnboardingNavigationManager>()
        host.lifecycleScope.launch { navigator.handleAction(GenderRequested) }
        awaitMain(20_000, 200) { step() is OnboardingFragment }
        assertTrue(tap(step()!!.requireView(), activity.getString(R.string.common_gender_female)))

        awaitMain(20_000, 200) {
            tracker.events.any { it.eventName == "on_boarding_event" && it.params["event"] == "gender_chosen" && it.params["gender"] == "female" }
        }
        assertEquals(Gender.FEMALE, runBlocking { koin.get<OnboardingRepository>().fetchOnboardingData() }.gender)
    }
}
