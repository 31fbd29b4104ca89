package app.chat4

import testing.awaitMain
import testing.awaitOnMain
import android.os.Looper
import app.chat5.ChatInput
import app.chat5.InputType
import app.chat5.StreamRestarted
import app.chat5.TextMessage
import app.di.ChatDataSource
import app.di.ChatRepository
import app.startup.AppCoroutineScope
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.auth.AuthSessionManager
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.Msg
import app.chat5.ChatMessage as ChatMessageItem

/** The app-wide message stream brings new messages and the other side's input, and opens again when the server ends it. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesStreamTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    private val character get() = backend.state.bots.values.first().userId
    private val received = Collections.synchronizedList(mutableListOf<Any>())

    /** Starts the stream as the app does, listens to it, and gives the chat with the character and the user's id. */
    private fun listen(): Pair<String, Long> {
        // Onboarding is done, so the device keeps its session: signed in, the stream opens.
        skipOnboarding()
        val stream = koin.get<ChatMessagesStream>()
        koin.get<AppCoroutineScope>().launch { stream.events.collect { received += it } }
        val chatId = runBlocking { koin.get<ChatDataSource>().fetchChatId(character) }
        val me = backend.state.chats.getValue(chatId).members.first { it != character }
        awaitOnMain { me.takeIf { backend.streams.isOpen(it) } }
        return chatId to me
    }

    private fun answerTo(chatId: String, text: String): TextMessage {
        runBlocking { koin.get<ChatRepository>().sendMessageWithMetadata(chatId, text, null) }
        val item = awaitOnMain { received.filterIsInstance<ChatMessageItem>().lastOrNull() }
        received.clear()
        assertEquals(chatId, item.chatId)
        return item.message as TextMessage
    }

    @Test
    fun aStreamTheServerEndsIsOpenedAgain() {
        val (chatId, me) = listen()
        backend.streams.closeAll()
        awaitOnMain { me.takeIf { backend.streams.isOpen(it) } }
        assertTrue(StreamRestarted in received)
        assertEquals(character, answerTo(chatId, "Still there?").fromUserId)

        // The server tells that the character types (a ChatMessage whose data is its chat input, TEXT); the end of its typing
        // around the answer may still come in meanwhile.
        backend.streams.push(me, Msg().with(1, chatId).with(2, Msg().with(2, character).with(14, Msg().with(1, 1))))
        assertEquals(ChatInput(chatId, InputType.Text, character), awaitOnMain { received.filterIsInstance<ChatInput>().lastOrNull { it.chatInputType != InputType.None } })
    }

    @Test
    fun aSignOutEndsTheStreamAndAfterASignInEachMessageArrivesOnce() {
        val (chatId, me) = listen()
        val sessions = koin.get<AuthSessionManager>()
        val session = awaitOnMain { runBlocking { sessions.loadCachedSession() } }
        // Signed out, the stream ends and isn't opened again; signed in again, it opens.
        runBlocking { sessions.clearSession() }
        awaitMain { !backend.streams.isOpen(me) }
        runCatching { awaitOnMain<Any>(1_500) { null } }
        assertFalse(backend.streams.isOpen(me))
        runBlocking { sessions.storeSession(session) }
        awaitOnMain { me.takeIf { backend.streams.isOpen(it) } }

        runBlocking { koin.get<ChatRepository>().sendMessageWithMetadata(chatId, "Hello again", null) }
        val answers = { received.count { it is ChatMessageItem && it.message.fromUserId == character } }
        awaitMain { answers() > 0 }
        runCatching { awaitOnMain<Any>(1_500) { null } }
        assertEquals(1, answers())
    }
}
