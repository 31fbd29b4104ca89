/*
 * Drives the friend search under Robolectric against a stubbed backend. openSearch seeds a user,
 * turns on the group-chat flag, installs the recording tracker and taps Home's add-friends button
 * to reach SearchFragment. The extension helpers then type into the Compose text field and force a
 * draw so result rows exist. Each test types a nickname, waits for matching text and taps a row or
 * its Chat button. It then checks which fragment replaced the search in the container and which
 * source the tracker recorded.
 */
package app.search

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.chat4.ChatFragment
import app.di.RecordingTracker
import app.feature.subscription.FeatureFlag
import app.profile5.ProfileFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import onboarding.openHomeOnAdasDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.nodes
import testing.shownTexts
import testing.tap
import testing.texts
import testing.turnOn

/** The Chats page's add-friends button opens the search; a typed nickname finds profiles, which open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    /**
     * The rule provides the stubbed backend, whose state openSearch seeds before the activity
     * opens.
     */
    @get:Rule
    val app = BackendRule()
    /**
     * Records analytics events once install() is called. The tests read its events to check each
     * event's source parameter.
     */
    private val tracker = RecordingTracker()

    /** Starts at Home with the group-chat flag on and taps the add-friends row's button; gives the search screen. */
    private fun openSearch(): Pair<MainActivity, SearchFragment> {
        app.backend.state.newUser("ada", "Ada Lovelace", "female").login = "hash:ada-device"
        turnOn(FeatureFlag.AbGroupChat)
        // Installed before the activity starts, so events sent from the first screen onwards are
        // recorded.
        tracker.install()
        val activity = openHomeOnAdasDevice()
        // awaitOnMain waits until the lambda gives a non-null view, since the chat list and its
        // add-friends row appear only after Home has loaded.
        val button = awaitOnMain { activity.findViewById<RecyclerView>(R.id.chatListRecyclerView)?.findViewById<android.view.View>(R.id.addFriendsButton) }
        button.performClick()
        // The search replaces Home in the container. The safe cast yields null until that fragment
        // transaction has run.
        val search = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? SearchFragment }
        return activity to search
    }

    /** Robolectric draws no frame by itself, and Compose lays a lazy list's rows out as it draws. */
    private fun SearchFragment.draw() = requireView().run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }

    private fun SearchFragment.type(text: String) {
        // Finds the first semantics node that offers SetText, which is the search field, and
        // invokes its action as Compose input would. Idling the main looper then runs the work the
        // text change posted.
        nodes(requireView()).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFoundProfileOpensFromTheSearchAndItsProfileOpensTheChat() {
        val (activity, search) = openSearch()
        search.type("luna")
        // Each poll draws first, because the matching row is laid out only when a frame is drawn.
        awaitMain(clockStepMs = 20) { search.draw(); "Luna" in texts(search.requireView()) }
        assertTrue(tap(search.requireView(), "Luna"))
        val profile = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ProfileFragment }
        awaitMain { "@luna_sky" in shownTexts(profile.requireView()) }
        // single fails if the profile opening was tracked twice or not at all.
        val opened = tracker.events.single { it.eventName == "friend_profile_screen_opened" }.params
        assertEquals("search", opened["source"])
        // From the opened profile, the start-chat button must lead on to ChatFragment.
        profile.viewBinding.startChatButton.performClick()
        awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ChatFragment }
    }

    @Test
    fun aNicknameNoOneHasShowsNoResultsAndAFoundOnesChatButtonOpensTheirChat() {
        val (activity, search) = openSearch()
        search.type("nobody here")
        // A query with no match shows the empty message, which quotes the query in curly quotes.
        // Typing again then replaces the query.
        awaitMain(clockStepMs = 20) { "No one found for “nobody here”" in texts(search.requireView()) }
        search.type("rex")
        awaitMain(clockStepMs = 20) { search.draw(); "Rex" in texts(search.requireView()) }
        // Tapping the row's Chat button rather than the name goes straight to the chat. That tap
        // is tracked as contact_chat_btn_click with source search.
        assertTrue(tap(search.requireView(), "Chat"))
        awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ChatFragment }
        assertEquals("search", tracker.events.single { it.eventName == "contact_chat_btn_click" }.params["source"])
    }
}
