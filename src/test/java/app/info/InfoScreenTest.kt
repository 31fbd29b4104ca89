/*
 * Robolectric tests for the developer Info screen, opened through ScreenNavigator after
 * MainActivity has started with onboarding skipped. The screen lists two rows, the user id and the
 * push token, in a RecyclerView, and a StatusContainer shows Loading until they arrive. The first
 * test seeds the token storage before launch, then taps the token row and checks the clipboard and
 * the toast; the second leaves the storage unwritten and lets the clock run until the token row
 * settles empty.
 */
package app.info

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.destination.Info
import app.di.ProfileRepository
import app.info.ui.InfoFragment
import app.info.ui.InfoItem
import app.info.ui.StatusContainer
import app.storage.Storage
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import navigation2.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import onboarding.skipOnboarding
import testing.awaitMain
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class InfoScreenTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun developerInfoShowsTheUserIdAndPushTokenAndATapCopiesIt() {
        val koin = GlobalContext.get()
        // Written before the activity is built, so the screen finds this token the first time it
        // reads the storage.
        koin.get<Storage<String>>(named("FCM_TOKEN_STORAGE_QUALIFIER")).write("push-token-1")
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        koin.get<ScreenNavigator>().open(Info.INSTANCE)
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is InfoFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as InfoFragment
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.infoRecycler)
        // Waits for both the adapter count and the laid-out child count, because the tap below
        // uses getChildAt(1), which needs the row's view to exist.
        awaitMain { recycler.adapter!!.itemCount == 2 && recycler.childCount == 2 }

        // The id comes from the repository rather than a constant, so the assertion matches
        // whatever id the stub backend gave this user.
        val userId = runBlocking { koin.get<ProfileRepository>().fetchCurrentProfile().userId }
        // Reads the rows from the adapter's submitted list, not from the views, so the test
        // compares InfoItem values directly.
        val items = (0 until 2).map { fragment.adapterLazy.value.currentList[it] }
        assertEquals(listOf(InfoItem("User ID:", userId.toString()), InfoItem("FcmToken:", "push-token-1")), items)
        val status = fragment.requireView().findViewById<StatusContainer>(R.id.statusContainer)
        assertTrue(status.viewState is StatusContainer.ViewState.Content)

        // Child 1 is the token row; a click copies its value and posts a toast naming the row's
        // label.
        recycler.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("push-token-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast may post after the click's idle pass, so this waits for it before comparing
        // its text.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("FcmToken: copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutAPushTokenTheTokenRowIsEmptyAfterFiveSeconds() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.get().get<ScreenNavigator>().open(Info.INSTANCE)
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is InfoFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as InfoFragment
        val status = fragment.requireView().findViewById<StatusContainer>(R.id.statusContainer)
        // Checked right after opening, before the profile has loaded, while no rows are shown yet.
        assertTrue(status.viewState is StatusContainer.ViewState.Loading)

        // Let the profile arrive, then let the token wait run out.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); fragment.adapterLazy.value.itemCount == 2 }
        // With no token stored, the token row still exists at index 1, and its value is an empty
        // string.
        assertEquals("", (fragment.adapterLazy.value.currentList[1]).value)
        assertTrue(status.viewState is StatusContainer.ViewState.Content)
    }
}
