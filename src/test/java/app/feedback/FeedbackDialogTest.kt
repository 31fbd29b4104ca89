/*
 * Starts MainActivity under Robolectric with a RecordingTracker and a ReviewLauncher built on
 * FakeReviewManager, both loaded into Koin. It then shows the feedback dialog and checks the event
 * names tracked for opening it and for tapping "Yes!". The main looper is drained after each step
 * so posted UI work and tracking run before the assertions.
 */
package app.feedback

import android.os.Looper
import onboarding.skipOnboarding
import app.di.RecordingTracker
import com.cytero.rolechat.MainActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import testing.tap
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        // The store's review flow doesn't run here; the library's own fake answers in its place.
        tracker.install()
        loadKoinModules(module { single { ReviewLauncher(FakeReviewManager(androidContext())) } })
        skipOnboarding()
    }

    @Test
    fun theDialogTracksItsOpeningAndAnAnswer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main-thread work posted during start-up, so its events are already recorded
        // when the list is cleared below.
        shadowOf(Looper.getMainLooper()).idle()
        tracker.events.clear() // MainActivity's start-up statistics
        FeedbackDialogFragment().show(activity.supportFragmentManager, "feedback")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("feedback") as FeedbackDialogFragment
        // Opening the dialog records exactly one event.
        assertEquals(listOf("feedback_screen_opened"), tracker.events.map { it.eventName })

        // The tap's result is asserted, so a missing "Yes!" button fails here instead of at the
        // event check.
        assertTrue(tap(dialog.requireView(), "Yes!"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("feedback_screen_opened", "feedback_yes_tapped"), tracker.events.map { it.eventName })
    }
}
