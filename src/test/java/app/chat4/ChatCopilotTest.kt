/*
 * The chat is opened with a character whose user holds 40 gems, and role-play narration is turned
 * on from the menu before the user sends a text. The test then looks among the list's rows for the
 * Compose copilot row and taps its action priced at 10 gems. The balance must drop to 30.
 */
package app.chat4

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.tap
import testing.texts

/** With role-play narration on, a copilot row follows the character's answer; its paid action spends the gems and sends its text. */
@RunWith(RobolectricTestRunner::class)
class ChatCopilotTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun withNarrationOnACopilotRowFollowsTheAnswerAndItsPaidActionSendsItsText() {
        lateinit var chat: CharacterChat
        val (screen) = openAnsweredChat(backend) { chat = CharacterChat(backend); chat.me.gems = 40 }
        pickFromTheMenu(screen, "Enable role-play narration")
        val input = screen.binding.chatInputView.binding
        input.sendMessageEditText.setText("Tell me a story")
        input.sendMessageSendButton.performClick()

        val list = screen.binding.contentLayout.recycler
        // Copilot rows are ComposeViews; the one holding "Action" is taken.
        val row = awaitOnMain(10_000) { (0 until list.childCount).map(list::getChildAt).filterIsInstance<ComposeView>().firstOrNull { "Action" in texts(it) } }
        val paid = awaitOnMain { texts(row).firstOrNull { it.endsWith("💎 10") } }
        // Expects a clock time such as "9:41" in the row.
        assertTrue(texts(row).any { it.matches(Regex("\\d:\\d\\d")) })
        assertTrue(tap(row, paid))
        // The part before " · " is the text that must reach the chat.
        awaitMain(10_000) { paid.substringBefore(" · ") in chat.texts() }
        assertEquals(30, chat.me.gems)
    }
}
