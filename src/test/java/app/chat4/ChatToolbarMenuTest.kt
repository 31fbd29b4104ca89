package app.chat4

import testing.shownTexts
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils.calculateContrast
import com.cytero.rolechat.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain

/** The toolbar's dots menu → "Clear chat history" → confirm clears the chat on the server and empties the list; a share or clear the server refuses shows the network notice. */
@RunWith(RobolectricTestRunner::class)
class ChatToolbarMenuTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Opens the answered chat with its history shown. */
    private fun openChat(): Pair<ChatFragment, String> = openAnsweredChat(backend).also { (chat) ->
        awaitMain(10_000) { messageRows(chat).any { "Hello there" in shownTexts(it) } }
    }

    private fun confirmClear(chat: ChatFragment) =
        awaitOnMain { chat.secondaryDialog?.view }.findViewById<View>(R.id.dialogClearChatHistoryButtonConfirm).performClick()

    @Test
    fun theMenusClearEntryClearsTheHistoryOnceConfirmed() {
        val (chat, id) = openChat()
        pickFromTheMenu(chat, "Clear chat history")
        // The dialog's texts are readable on its own background.
        val box = awaitOnMain { chat.secondaryDialog?.view }
        listOf(R.id.dialogClearChatHistoryTextTitle, R.id.dialogClearChatHistoryTextSubtitle).forEach {
            assertTrue(calculateContrast(box.findViewById<TextView>(it).currentTextColor, (box.background as ColorDrawable).color) >= 4.5)
        }
        confirmClear(chat)
        awaitMain(10_000) { backend.state.chats.getValue(id).messages.isEmpty() && messageRows(chat).isEmpty() }
    }

    @Test
    fun aShareOrClearTheServerRefusesShowsTheNetworkNotice() {
        val (chat) = openChat()
        val notice = chat.getString(R.string.common_network_error)
        // The server no longer knows the character, so it refuses its profile (the share's link) and the clear (NOT_FOUND).
        synchronized(backend.state) { backend.state.users.remove(backend.state.bots.values.first().userId) }
        pickFromTheMenu(chat, "Share profile")
        awaitMain(10_000) { ShadowToast.showedToast(notice) }
        pickFromTheMenu(chat, "Clear chat history")
        confirmClear(chat)
        awaitMain(10_000) { ShadowToast.shownToastCount() == 2 }
        awaitMain { messageRows(chat).any { "Hello there" in shownTexts(it) } }
    }
}
