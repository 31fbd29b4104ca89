package app.feedback

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.AnalyticsTracker
import app.di.OnboardingRepository
import app.di.RecordingTracker
import com.cytero.rolechat.MainActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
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
        loadKoinModules(module {
            single<AnalyticsTracker> { tracker }
            single { ReviewLauncher(FakeReviewManager(androidContext())) }
        })
        GlobalContext.get().get<OnboardingRepository>().flagStorage.write(false)
    }

    @Test
    fun theDialogTracksItsOpeningAndAnAnswer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tracker.events.clear() // MainActivity's start-up statistics
        FeedbackDialogFragment().show(activity.supportFragmentManager, "feedback")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("feedback") as FeedbackDialogFragment
        assertEquals(listOf("feedback_screen_opened"), tracker.events.map { it.eventName })

        val root = (dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        val yes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single {
            it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Yes!" } == true
        }
        yes.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("feedback_screen_opened", "feedback_yes_tapped"), tracker.events.map { it.eventName })
    }
}
