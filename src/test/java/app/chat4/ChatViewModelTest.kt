package app.chat4

import chat.item.TextMessageItem
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitOnMain

/** #11: the chat screen's view model, built by the app's Koin, sends the typed text and shows the answer. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aTypedTextIsSentAndTheCharactersAnswerJoinsTheChatsItems() {
        val character = backend.state.bots.values.first().userId
        val viewModel = GlobalContext.get().get<ChatViewModel> { parametersOf(FriendChat(character, null)) }
        // Held as the screen holds it, so that clearing the store ends the view model's jobs.
        val store = ViewModelStore().apply { put("chat", viewModel) }
        awaitOnMain { viewModel.isLoading.value.takeIf { !it } }
        val chatId = viewModel.chatIdFlow.value!!
        val me = backend.state.chats.getValue(chatId).members.first { it != character }
        awaitOnMain { me.takeIf { backend.streams.isOpen(it) } }

        viewModel.inputController.messageText.value = "Hello there"
        viewModel.inputController.onSendClicked()

        val texts = awaitOnMain {
            val items = viewModel.messagesController.state.value.items.filterIsInstance<TextMessageItem>()
            items.map { it.message.name }.takeIf { it.size == 2 }
        }
        assertEquals("Hello there", texts.first())
        assertTrue(texts.last().startsWith("Hello, "))
        assertEquals("", viewModel.inputController.textState.value)
        store.clear()
    }
}
