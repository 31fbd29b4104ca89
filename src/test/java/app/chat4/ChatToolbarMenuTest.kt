package app.chat4

import testing.shownTexts
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile5.ProfileFragment
import com.cytero.rolechat.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain

/** #11 C7: the toolbar's dots menu → "Clear chat history" → confirm clears the chat on the server and empties the list; "Show profile" opens the profile. */
@RunWith(RobolectricTestRunner::class)
class ChatToolbarMenuTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theMenusClearEntryClearsTheHistoryOnceConfirmed() {
        val (chat, id) = openAnsweredChat(backend)
        val rows = { messageRows(chat) }
        awaitMain(10_000) { rows().any { "Hello there" in shownTexts(it) } }

        tapMenuItem(chat, "Clear chat history")

        val dialog = awaitOnMain { chat.secondaryDialog?.view }
        dialog.findViewById<View>(R.id.dialogClearChatHistoryButtonConfirm).performClick()
        awaitMain(10_000) { backend.state.chats.getValue(id).messages.isEmpty() && rows().isEmpty() }
    }

    /** From a chat opened on the Chats tab, "Show profile" opens the partner's profile on top: back returns to the chat. */
    @Test
    fun theMenusShowProfileEntryOpensTheProfileOverTheChat() {
        val (chat) = openAnsweredChat(backend)
        val activity = chat.requireActivity()
        tapMenuItem(chat, "Show profile")
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is ProfileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) === chat }
    }

    private fun tapMenuItem(chat: ChatFragment, text: String) {
        val dots = chat.binding.toolbarLayout.root.findViewById<View>(R.id.chatToolbarDotsButton)
        awaitMain { dots.visibility == View.VISIBLE }
        dots.performClick()
        val menu = awaitOnMain { chat.attachmentPopup }.contentView as RecyclerView
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 400, menu.measuredHeight)
        (0 until menu.childCount).map(menu::getChildAt).single { text in shownTexts(it) }.performClick()
    }
}
