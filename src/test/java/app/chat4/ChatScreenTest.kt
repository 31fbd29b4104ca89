package app.chat4

import testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import stubs.backend.summary
import testing.awaitMain

/** #11 C1/C2: a chat tapped in the Chats tab opens the chat screen with its history; a typed text is sent and the character's answer shows. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aTappedChatShowsItsHistoryAndATypedTextGetsTheCharactersAnswer() {
        // A history taller than the screen, so that the newest rows come in below what it shows.
        val (chat, chatId) = openAnsweredChat(backend) { repeat(8) { chatWith(backend, backend.state.bots.values.first().userId, "And then?") } }
        val list = { chat.binding.contentLayout.recycler }
        awaitMain(10_000) { shownTexts(list()).any { it.startsWith("You ask about") } }

        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText("How are you?")
        input.sendMessageSendButton.performClick()
        awaitMain(10_000) { backend.state.chats.getValue(chatId).messages.size == 20 }
        assertEquals("", input.sendMessageEditText.text.toString())
        // The answer is the newest row: position 0, which the chat takes as the bottom (a gift's scroll, ScrollToBottom).
        awaitMain(10_000) { list().findViewHolderForAdapterPosition(0)?.itemView?.let(::shownTexts).orEmpty().any { it.startsWith("You ask about \"How\"") } }
        // A message streamed while a history load runs stays once that load has set its list, read before the message (kept out of the stand-in's history here).
        val late = CharacterChat(backend)
        awaitMain(10_000) { chat.viewModel.messagesJob?.isActive != true }
        chat.viewModel.ensureMessagesLoaded()
        synchronized(backend.state) {
            val message = backend.state.post(late.state, late.character, Msg().with(BackendState.M_TEXT, Msg().with(1, "Still there?")))
            late.state.messages.remove(message)
            backend.streams.push(late.me.id, backend.state.summary(late.state, late.me.id, message))
        }
        awaitMain(10_000) { chat.viewModel.messagesJob?.isActive == false && shownTexts(list()).contains("Still there?") }
    }
}
