/*
 * Opens MainActivity, waits until the onboarding host shows the policies step, and then hands the
 * navigator an event directly. The step that replaces the policies step is what each test
 * examines. Events go through a RecordingTracker, and reported matches them. Tests that change the
 * server's user data lock app.backend.state, because the server answers on its own threads.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics4.InterestsChosen
import app.analytics4.WhatAreYouLookingForSelected
import app.analytics4.OnboardingEvent
import app.avatar.picker.AvatarPickerFragment
import app.di.ProfileRepository
import app.di.RecordingTracker
import app.onboarding8.StepPoliciesFragment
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
import stubs.backend.BackendState
import testing.awaitMain
import testing.tap
import testing.texts
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager

/** The interests and avatar steps, each opened at once through the host by the event that leads to it (NameStepTest walks to them). */
@RunWith(RobolectricTestRunner::class)
class RequestedStepsTest {
    @get:Rule
    val app = BackendRule()

    /**
     * requested installs this tracker before the activity starts. reported and the tests then read
     * its recorded events.
     */
    private val tracker = RecordingTracker()

    /** Starts onboarding, waits for the sign-in step, hands the navigator [request] and returns the step it shows. */
    private fun requested(request: OnboardingEvent): Fragment {
        tracker.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as OnboardingFragment
        // The current step is the last resumed child fragment of the host; it is null while no
        // child is resumed.
        fun step() = host.childFragmentManager.fragments.lastOrNull { it.isResumed }
        // Waits up to 20 s, moving the main looper's clock 200 ms each round, for screens that
        // wait on delays.
        awaitMain(20_000, 200) { step() is StepPoliciesFragment }
        val navigator = GlobalContext.get().getScope("OnboardingScopeId").get<OnboardingNavigationManager>()
        // Launched on the host's lifecycleScope, so handleAction runs on the main looper that
        // awaitMain keeps running.
        host.lifecycleScope.launch { navigator.handleAction(request) }
        awaitMain(20_000, 200) { step() !is StepPoliciesFragment }
        return step()!!
    }

    /**
     * Matches an "on_boarding_event" whose "event" parameter is event and that carries every given
     * key and value. For example, reported("generated_avatars_chosen") needs no other parameters.
     */
    private fun reported(event: String, vararg params: Pair<String, String>) = tracker.events.any {
        it.eventName == "on_boarding_event" && it.params["event"] == event && params.all { (k, v) -> it.params[k] == v }
    }

    @Test
    fun interestsTheServerDoesNotTakeShowTheUnknownErrorNoticeAndTheStepStays() {
        val step = requested(WhatAreYouLookingForSelected.INSTANCE)
        assertTrue(step is onboarding5.InterestsStepFragment)
        // Waits until the interest chips have loaded, found by a text ending in "Music".
        awaitMain(20_000, 200) { texts(step.requireView()).any { it.endsWith("Music") } }
        // The profile's rule (at least two) isn't the step's: one chip enables Save.
        assertTrue(step.getString(R.string.interests_hint) !in texts(step.requireView()))
        assertTrue(tap(step.requireView(), texts(step.requireView()).first { it.endsWith("Music") }))
        // With the server closed, the save request cannot succeed.
        app.backend.close()
        // tap returns false while Save is disabled, so the tap is retried until the chip selection
        // has enabled it.
        awaitMain(20_000, 200) { tap(step.requireView(), step.getString(R.string.interests_save)) }

        val content = step.requireActivity().findViewById<android.view.ViewGroup>(android.R.id.content)
        // The error notice is found by its title view's id anywhere under the activity's content
        // view, not only inside the step.
        awaitMain(20_000, 200) {
            content.findViewById<android.widget.TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() ==
                step.getString(R.string.common_unknown_error_msg)
        }
        // The step is still resumed and no interests_set event was sent, so the failed save
        // neither moved on nor reported success.
        assertTrue(step.isResumed)
        assertTrue(tracker.events.none { it.eventName == "interests_set" })
    }

    @Test
    fun chosenInterestsShowTheAvatarStepWhichSavesTheFirstAiPictureOnTheProfile() {
        // Both picture URLs live on the test server's base, so the avatar step can load them.
        val pictures = listOf("${app.backend.rest.base}/media/ai-1.png", "${app.backend.rest.base}/media/ai-2.png")
        val me = runBlocking { GlobalContext.get().get<ProfileRepository>().fetchCurrentProfile(forceRefresh = true) }
        // The state is locked while adding the pictures, because the server reads it on its own
        // threads.
        synchronized(app.backend.state) { app.backend.state.user(me.id).aiAvatars += pictures }
        val step = requested(InterestsChosen(listOf("3")))
        assertTrue(step is AvatarPickerFragment)

        // Waits until the view model has picked a picture; Create should then save that one.
        awaitMain(20_000, 200) { (step as AvatarPickerFragment).viewModel.value.selectedPictureFlow.value != null }
        assertTrue(tap(step.requireView(), step.getString(R.string.avatar_picker_create)))
        awaitMain(20_000, 200) { reported("generated_avatars_chosen") }
        // The first AI picture, pictures[0], is the one stored as the profile's avatar.
        assertEquals(pictures[0], app.backend.state.user(me.id).profile.str(BackendState.P_AVATAR))
        assertTrue(tracker.events.any { it.eventName == "create_avatar_chosen" && it.params["source"] == "generated" })
    }

    @Test
    fun picturesThatFailedToLoadAreLoadedAgainByTryAgain() {
        val me = runBlocking { GlobalContext.get().get<ProfileRepository>().fetchCurrentProfile(forceRefresh = true) }
        // A null the server can't write makes its GetAIAvatars answer an error.
        val avatars = synchronized(app.backend.state) { app.backend.state.user(me.id).aiAvatars.also { (it as MutableList<String?>) += null } }
        val step = requested(InterestsChosen(listOf("3"))) as AvatarPickerFragment
        awaitMain(20_000, 200) { step.getString(R.string.avatar_picker_retry) in texts(step.requireView()) }
        // Replaces the broken entry with one loadable URL before the retry.
        synchronized(app.backend.state) { avatars.clear(); avatars += "${app.backend.rest.base}/media/ai-1.png" }

        assertTrue(tap(step.requireView(), step.getString(R.string.avatar_picker_retry)))
        // After the retry, the avatars flow holds loaded items instead of the error.
        awaitMain(20_000, 200) { step.viewModel.value.avatarsFlow.value is app.avatar.picker.AvatarPickerItems }
    }
}
