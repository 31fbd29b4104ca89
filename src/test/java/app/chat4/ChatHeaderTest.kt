/*
 * The test opens an answered chat and reads the first character's full name from the server's
 * profile. It waits until the toolbar shows that name, then clicks back and waits until the
 * container no longer holds a ChatFragment.
 */
package app.chat4

import android.view.View
import android.widget.TextView
import com.cytero.rolechat.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState
import testing.awaitMain

/** The opened chat's header shows the partner's name; its back button leaves the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatHeaderTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theHeaderShowsThePartnersNameAndBackLeavesTheChat() {
        val (chat) = openAnsweredChat(backend)
        val activity = chat.requireActivity()
        val name = backend.state.user(backend.state.bots.values.first().userId).profile.str(BackendState.P_FULLNAME)
        val header = chat.binding.toolbarLayout.root
        // The non-empty check keeps an empty name from matching an empty toolbar text.
        awaitMain(10_000) { name.isNotEmpty() && header.findViewById<TextView>(R.id.chatToolbarStatusText).text.toString() == name }

        header.findViewById<View>(R.id.chatToolbarBackButton).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) !is ChatFragment }
    }
}
