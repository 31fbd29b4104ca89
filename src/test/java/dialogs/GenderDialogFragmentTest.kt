package dialogs

import android.os.Looper
import app.di.ProfileRepository
import app.di.RecordingTracker
import app.profile4.Gender
import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.runBlocking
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
import onboarding.skipOnboarding
import testing.tap
import testing.awaitMain
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class GenderDialogFragmentTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        tracker.install()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickingAnotherGenderAndSavingStoresItOnTheProfileAndClosesTheSheet() {
        val repository = GlobalContext.get().get<ProfileRepository>()
        val before = runBlocking { repository.fetchCurrentProfile(forceRefresh = true) }
        val other = if (before.gender == Gender.FEMALE) Gender.MALE else Gender.FEMALE
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = GenderDialogFragment()
        sheet.show(activity.supportFragmentManager, "gender")
        idle()

        // Save stays off until a gender other than the saved one is picked.
        assertFalse(tap(sheet.requireView(), "Save"))
        // The saved gender is loaded off the main thread and preselected when it arrives, so the pick is
        // repeated until Save takes it.
        awaitMain(10_000) {
            assertTrue(tap(sheet.requireView(), if (other == Gender.FEMALE) "Female" else "Male"))
            idle()
            tap(sheet.requireView(), "Save")
        }
        // The save goes to the server off the main thread; the sheet closes once it is done.
        awaitMain(10_000) { !sheet.isAdded }

        assertEquals(other, runBlocking { repository.fetchProfileById(before.id) }.gender)
        assertFalse(sheet.isAdded)
        val event = tracker.events.single { it.eventName == "user_gender_changed" }
        assertEquals(other.name, event.params["new_gender"])
    }
}
