/*
 * Checks chat history order and chat clearing through ChatDataSource, ChatRepository,
 * PendingMessageStore and ClearChatInteractor against the rule's backend. chatOrigin is a
 * ParcelableOrigin whose parcel methods do nothing and return 0. It is used only to build the
 * pending items that the clearing test puts in the store.
 */
package app.di

import app.chat.state3.PendingMessageStore
import app.chat5.TextMessage
import app.chat5.InputType
import app.chat6.ChatSyncController
import app.chat6.ClearChatInteractor
import app.chat6.ReactionDelayCoroutine
import app.startup.AppCoroutineScope
import app.chat6.OnSendTextErrorInteractor
import app.model.screen.ParcelableOrigin
import chat.item.TextMessageItem2
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import app.chat5.ChatMessage as ChatMessageItem

/** A chat's history, and clearing a chat. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    private val chatOrigin = object : ParcelableOrigin("chat") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit
    }
    private val character get() = backend.state.bots.values.first().userId

    @Test
    fun openingAChatGivesItsHistoryOldestFirst() = runBlocking {
        val source = koin.get<ChatDataSource>()
        val chatId = source.fetchChatId(character)
        // A second call for the same character returns the same chat id.
        assertEquals(chatId, source.fetchChatId(character))
        koin.get<ChatRepository>().sendMessageWithMetadata(chatId, "What is your name?", mapOf("emotion" to "happy"))
        // Polls every 10 ms until the character's reply makes two messages. withTimeout fails the
        // test with TimeoutCancellationException after five seconds.
        withTimeout(5_000) { while (backend.state.chats.getValue(chatId).messages.size < 2) delay(10) }

        val history = source.fetchChatMessages(chatId, 0).map { it as TextMessage }
        assertEquals(2, history.size)
        assertEquals("What is your name?", history[0].name)
        assertEquals("happy", history[0].metadata["emotion"])
        assertEquals(character, history[1].fromUserId)
        // The user's message is first and the reply is not older than it; equal timestamps are
        // allowed.
        assertTrue(history[0].timeCreated <= history[1].timeCreated)
    }

    @Test
    fun clearingAChatEmptiesItsHistoryAndDropsOnlyItsPendingMessages() = runBlocking {
        val source = koin.get<ChatDataSource>()
        val chatId = source.fetchChatId(character)
        koin.get<ChatRepository>().sendMessageWithMetadata(chatId, "Remember this", null)
        val store = koin.get<PendingMessageStore>()
        // Builds a pending text item for this character with the given local id; the other
        // arguments are fixed.
        fun pending(localId: Long) = TextMessageItem2(null, localId, true, 1L, false, null, "Later", null, character, false,
            chatOrigin, Date(), null, null, null, null)
        store.addPending(1L, chatId, pending(1L))
        // One pending message belongs to the chat about to be cleared and one to another chat id,
        // so the check can tell a targeted drop from dropping everything.
        store.addPending(2L, "chat-other", pending(2L))

        // The chat stays in the chat list; only its contents and its pending messages are cleared.
        koin.get<ClearChatInteractor>().clearChat(character, chatId, removeChatFromChatlist = false)

        assertEquals(emptyList<Any>(), source.fetchChatMessages(chatId, 0))
        // Only the other chat's pending message is left.
        assertEquals(listOf("chat-other"), store.pendingFlow.value.map { it.chatId })
    }
}
