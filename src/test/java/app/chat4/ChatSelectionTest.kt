package app.chat4

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain

/**
 * #11 C8: in an opened chat a long-pressed (viewed) message is selected, and a tap unselects it; #10 C15: the answer shown is marked viewed.
 * The user's own messages, loaded or just sent, reach them viewed, so they are selected too.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSelectionTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aLongPressedMessageIsSelectedAndATapUnselectsIt() {
        val (chat) = openAnsweredChat(backend)
        val row = viewedRow(chat, "What shall we talk about?")
        val own = viewedRow(chat, "Hello there")
        awaitMain(10_000) { row() != null && own() != null }
        row()!!.performLongClick()
        awaitMain(5_000) { row()!!.setSelected && chat.viewModel.selectionController.hasItems() }
        // While a selection is on, a tap selects too, the user's own message as well.
        own()!!.performClick()
        awaitMain(5_000) { own()!!.setSelected }
        row()!!.performClick()
        own()!!.performClick()
        awaitMain(5_000) { !row()!!.setSelected && !own()!!.setSelected && !chat.viewModel.selectionController.hasItems() }
    }

    @Test
    fun aJustSentTextIsSelectedToo() {
        val (chat) = openAnsweredChat(backend)
        awaitMain(10_000) { viewedRow(chat, "What shall we talk about?")() != null }
        // No answer comes (the character is gone) to load the history again: the row is the text as the server took it.
        synchronized(backend.state) { backend.state.bots.clear() }
        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText("Are you there?")
        input.sendMessageSendButton.performClick()
        val sent = viewedRow(chat, "Are you there?")
        awaitMain(10_000) { sent() != null }
        sent()!!.performLongClick()
        awaitMain(5_000) { sent()!!.setSelected }
    }
}
