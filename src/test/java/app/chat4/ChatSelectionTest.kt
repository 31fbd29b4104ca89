package app.chat4

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain

/**
 * #11 C8: in an opened chat a long-pressed (viewed) message is selected, and a tap unselects it; #10 C15: the answer shown is marked viewed.
 * The user's own messages, loaded or just sent, read as viewed, so they are selected too.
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
        awaitMain(10_000) { row() != null }
        row()!!.performLongClick()
        awaitMain(5_000) { row()!!.setSelected && chat.viewModel.selectionController.hasItems() }
        row()!!.performClick()
        awaitMain(5_000) { !row()!!.setSelected && !chat.viewModel.selectionController.hasItems() }
    }

    @Test
    fun theUsersOwnMessagesAreSelectedToo() {
        val (chat) = openAnsweredChat(backend)
        val loaded = viewedRow(chat, "Hello there")
        awaitMain(10_000) { loaded() != null }
        loaded()!!.performLongClick()
        awaitMain(5_000) { loaded()!!.setSelected }
        loaded()!!.performClick()
        awaitMain(5_000) { !chat.viewModel.selectionController.hasItems() }
        // A text just sent, as the server took it: no answer comes (the character is gone) to load the history again.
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
