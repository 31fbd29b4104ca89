package app.chat4

import testing.shownTexts
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain

/** #11 C7: the toolbar's dots menu → "Clear chat history" → confirm clears the chat on the server and empties the list. */
@RunWith(RobolectricTestRunner::class)
class ChatToolbarMenuTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Opens the answered chat, and confirms its menu's "Clear chat history" once [beforeConfirm] has run. */
    private fun clearFromTheMenu(beforeConfirm: () -> Unit = {}): Pair<ChatFragment, String> {
        val (chat, id) = openAnsweredChat(backend)
        awaitMain(10_000) { messageRows(chat).any { "Hello there" in shownTexts(it) } }

        val dots = chat.binding.toolbarLayout.root.findViewById<View>(R.id.chatToolbarDotsButton)
        awaitMain { dots.visibility == View.VISIBLE }
        dots.performClick()
        val menu = awaitOnMain { chat.attachmentPopup }.contentView as RecyclerView
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 400, menu.measuredHeight)
        (0 until menu.childCount).map(menu::getChildAt).single { "Clear chat history" in shownTexts(it) }.performClick()

        val dialog = awaitOnMain { chat.secondaryDialog?.view }
        beforeConfirm()
        dialog.findViewById<View>(R.id.dialogClearChatHistoryButtonConfirm).performClick()
        return chat to id
    }

    @Test
    fun theMenusClearEntryClearsTheHistoryOnceConfirmed() {
        val (chat, id) = clearFromTheMenu()
        awaitMain(10_000) { backend.state.chats.getValue(id).messages.isEmpty() && messageRows(chat).isEmpty() }
    }

    @Test
    fun aClearTheServerRefusesShowsTheNetworkNoticeAndKeepsTheHistory() {
        // The server no longer knows the character, so it refuses the clear (NOT_FOUND).
        val (chat) = clearFromTheMenu { synchronized(backend.state) { backend.state.users.remove(backend.state.bots.values.first().userId) } }
        val notice = chat.getString(R.string.common_network_error)
        awaitMain(10_000) { ShadowToast.showedToast(notice) }
        awaitMain { messageRows(chat).any { "Hello there" in shownTexts(it) } }
    }
}
