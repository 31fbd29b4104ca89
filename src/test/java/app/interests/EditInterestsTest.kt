/*
 * Robolectric tests for the edit-interests screen's view model, run against the stub backend. Each
 * test seeds the current user's interests on the server, opens the screen through ScreenNavigator,
 * waits for loading to end, toggles chips with onChipClick and calls onSend. Saving is enabled
 * only while at least two chips are selected; sending returns to Home and writes the choice to the
 * server record. setUp installs the recording tracker before skipping onboarding, so the tracker
 * is in place before any screen starts and can report whether the save event was sent.
 */
package app.interests

import android.os.Looper
import app.destination.EditInterests
import onboarding.skipOnboarding
import app.di.RecordingTracker
import app.home2.HomeFragment
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import navigation2.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class EditInterestsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    /**
     * Keeps every analytics event the app sends, so the tests can assert on
     * btn_save_user_profile_clicked and its params.
     */
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        tracker.install()
        skipOnboarding()
    }

    /** The edit-interests screen opened through the app's navigation, once its chips have loaded. */
    private fun openScreen(): Pair<MainActivity, InterestsViewModel> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.get().get<ScreenNavigator>().open(EditInterests.INSTANCE)
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is ComposeViewFragment }
        // The fragment's binding property is used here as the InterestsViewModel the tests drive
        // directly.
        val viewModel = (activity.supportFragmentManager.findFragmentById(R.id.container) as ComposeViewFragment).binding
        // The chips are only filled once loading ends, so this waits before any test reads or
        // clicks them.
        awaitMain(10_000) { !viewModel.uiState.value.isLoading }
        return activity to viewModel
    }

    /**
     * Returns the stub backend's mutable record for the current profile; getValue throws
     * NoSuchElementException if the backend holds no user with that id.
     */
    private fun me() = backend.state.users.getValue(runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }.id)

    @Test
    fun aSecondChosenInterestEnablesSavingAndTheChoiceReachesTheServer() {
        val me = me()
        // Seeded before openScreen so the screen loads this single selection from the server.
        me.interests = listOf("2")
        val (activity, viewModel) = openScreen()
        // The chips show the server's choice; saving needs at least two.
        assertEquals(5, viewModel.uiState.value.chips.size)
        assertEquals(listOf("2"), viewModel.uiState.value.chips.filter { it.isSelected }.map { it.interest.id })
        assertFalse(viewModel.uiState.value.buttonEnabled)

        // Selecting id 4 next to 2 makes two selections, which reaches the minimum and enables
        // saving.
        viewModel.onChipClick(viewModel.uiState.value.chips.first { it.interest.id == "4" })
        assertTrue(viewModel.uiState.value.buttonEnabled)
        viewModel.onSend()
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }

        // The server record now holds both ids, in the order 2 then 4.
        assertEquals(listOf("2", "4"), me.interests)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        val saved = tracker.events.single { it.eventName == "btn_save_user_profile_clicked" }
        // The event's params hold exactly one entry, the changed field list written as the string
        // [interests].
        assertEquals(mapOf("changed_fields" to "[interests]"), saved.params)
    }

    @Test
    fun droppingBelowTwoDisablesSavingAndAnUnchangedChoiceIsSavedWithoutTheEvent() {
        val me = me()
        me.interests = listOf("1", "3")
        val (activity, viewModel) = openScreen()
        assertTrue(viewModel.uiState.value.buttonEnabled)
        val books = viewModel.uiState.value.chips.first { it.interest.id == "3" }

        // Deselecting id 3 leaves only id 1, below the minimum of two, so saving turns off;
        // selecting it again brings back two.
        viewModel.onChipClick(books)
        assertFalse(viewModel.uiState.value.buttonEnabled)
        viewModel.onChipClick(books)
        assertTrue(viewModel.uiState.value.buttonEnabled)

        viewModel.onSend()
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        // The choice ends as it began, so the record stays 1 and 3 and no save event is tracked,
        // though sending still returns to Home.
        assertEquals(listOf("1", "3"), me.interests)
        assertTrue(tracker.events.none { it.eventName == "btn_save_user_profile_clicked" })
    }
}
