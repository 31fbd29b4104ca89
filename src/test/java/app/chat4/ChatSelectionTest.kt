package app.chat4

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain

/** #11 C8: in an opened chat a long-pressed (viewed) message is selected, and a tap unselects it; #10 C15: the answer shown is marked viewed. */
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
}
