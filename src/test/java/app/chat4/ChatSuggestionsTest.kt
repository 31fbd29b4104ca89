package app.chat4

import testing.shownTexts
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState.Companion.M_TEXT
import testing.awaitMain

/** A chat whose character wrote last shows the server's reply suggestions; a tapped one is sent, the close item turns them off. */
@RunWith(RobolectricTestRunner::class)
class ChatSuggestionsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theChatsSuggestionsShowAndATappedOneIsSent() {
        val (chat, chatId) = openAnsweredChat(backend)
        val row = { chat.binding.contentLayout.root.findViewById<RecyclerView>(R.id.textMessageSuggestionsRecycler) }
        awaitMain(10_000) { shownTexts(row()).any { it.startsWith("Tell me more about") } }

        // The row shows above the input bar, not under its field and buttons.
        val rowBottom = IntArray(2).also(row()::getLocationOnScreen)[1] + row().height
        val inputTop = IntArray(2).also(chat.binding.chatInputView::getLocationOnScreen)[1]
        assertTrue("the row ends at $rowBottom, the input starts at $inputTop", rowBottom <= inputTop)
        val suggestion = shownTexts(row()).first()
        row().getChildAt(0).performClick()
        awaitMain(10_000) { synchronized(backend.state) { backend.state.chats.getValue(chatId).messages.any { it.msg(M_TEXT).str(1) == suggestion } } }
        awaitMain(10_000) { row().childCount > 1 }
        row().getChildAt(row().childCount - 1).performClick()
        awaitMain(10_000) { row().childCount == 0 }
    }
}
