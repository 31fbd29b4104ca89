package chat.item

import app.chat5.MonetizationType
import app.chat5.TextMessage
import app.chat6.EditedMessagesSource
import app.chat6.MessageSelectionStats
import app.chat7.EditedMessagesRepository
import app.copilot.CopilotInvokedActionsRepository
import app.copilot.CopilotInvokedActionsState
import app.mapper.ChatMessageMapper
import app.profile4.Profile
import app.reactions.ChatReactionsController
import app.selection.MessageSelectionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import app.chat7.TextMessage as EditedText

/** The chat's messages (loaded, streamed, pending) become the adapter's items: ordered, a date row a day, edits and selection shown. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenStateTest {
    @get:Rule
    val app = BackendRule()

    private val day = 86_400_000L
    private fun text(id: String, from: Long, time: Long, body: String) = TextMessage(
        id, from, body, time, "", true, null, MonetizationType.FREE, false, false, false, null, false, null, emptyMap(), null,
    )

    @Test
    fun messagesBecomeOrderedItemsWithDateRows() = runBlocking {
        val koin = GlobalContext.get()
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val selection = MessageSelectionController(MessageSelectionStats(koin.get()))
        koin.get<EditedMessagesRepository>().value = listOf(EditedText("b", "edited"))
        val state = ChatScreenState(
            scope, selection, MutableStateFlow(TranscriptionState(emptyList())), ChatReactionsController(),
            ChatMessageMapper(koin.get()), false, MutableStateFlow(true), MutableStateFlow(Profile(id = 1L, emoji = "", fullName = "Me")),
            EditedMessagesSource(koin.get()), CopilotInvokedActionsState(CopilotInvokedActionsRepository()), MutableStateFlow(null), false,
        )
        val start = 1_700_000_000_000L
        // A pending message of mine, one streamed in before it and one loaded from the day before, out of order.
        state.setMessages(listOf(text("c", 1L, start + day + 60_000, "mine"), text("a", 2L, start, "hi"), text("b", 2L, start + day, "hello")))
        selection.removeId("b")

        val items = withTimeout(5_000) { state.chatItems.first { (it as List<*>).size == 5 } } as List<*>
        // Newest first (the chat's list is laid out reversed, position 0 at the bottom), each day's date row after its messages.
        assertEquals(listOf(TextMessageItem::class, TextMessageItem::class, DateItem::class, TextMessageItem::class, DateItem::class), items.map { it!!::class })
        val (c, b, a) = items.filterIsInstance<TextMessageItem>()
        assertEquals(listOf("hi", "edited", "mine"), listOf(a.visibleText, b.visibleText, c.visibleText))
        assertEquals(listOf(true, true, false), listOf(a.isReceived, b.isReceived, c.isReceived))
        assertTrue(b.isSelected && a.isInSelectionMode && !a.isSelected)
        // My message is the newest, so the partner is writing.
        assertTrue(state.typingState.value)
        scope.cancel()
    }
}
