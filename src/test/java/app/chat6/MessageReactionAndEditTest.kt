package app.chat6

import app.chat.proto.ChatMessage
import app.chat.proto.InterlocutorId
import app.chat.proto.MessageRequest
import app.chat.proto.TextContent
import app.chat.state3.chatDataModule
import app.chat5.Reaction
import app.chat7.EditedMessagesRepository
import app.chat7.TextMessage
import app.di.ChatRepository
import app.di.RecordingTracker
import app.ui.shared.callApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendState
import org.junit.Rule
import stubs.backend.BackendRule

/** C5 and C6: like, dislike and edit a message through the chat repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageReactionAndEditTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val tracker = RecordingTracker()
    private val events get() = tracker.events

    @Before
    fun setUp() {
        loadKoinModules(chatDataModule)
        tracker.install()
    }

    private val koin get() = GlobalContext.get()

    /** A message the signed-in user sent to a character, and the server's copy of it. */
    private fun sendToCharacter(text: String): Pair<ChatMessage, stubs.backend.Msg> = runBlocking {
        val stub = koin.get<ChatRepository>().publicStub
        val character = backend.state.bots.values.first().userId
        val chatId = callApi("getChatId") {
            stub.getChatId(InterlocutorId.newBuilder().apply { setInterlocutorID(character) }.build() as InterlocutorId)
        }.chatID
        val content = TextContent.newBuilder().apply { setText(text) }.build() as TextContent
        val sent = callApi("sendMessage") {
            stub.sendMessage(MessageRequest.newBuilder().apply { setText(chatId); setSticker(content) }.build() as MessageRequest)
        }
        sent to synchronized(backend.state) { backend.state.chats.getValue(chatId).messages.first { it.str(BackendState.M_ID) == sent.id } }
    }

    @Test
    fun likeThenDislikeReachesTheServerAndIsReported() = runBlocking {
        val (sent, stored) = sendToCharacter("Good morning")
        val reactions = koin.get<SetReactionUseCase>()

        reactions.setReaction(sent.id, 42L, Reaction.LIKE)
        assertEquals(0L, stored.long(BackendState.M_REACTION))
        reactions.setReaction(sent.id, null, Reaction.DISLIKE)
        assertEquals(1L, stored.long(BackendState.M_REACTION))

        val reported = events.filter { it.eventName == "reaction_set" }.map { it.params }
        assertEquals(listOf("like", "dislike"), reported.map { it["reaction"] })
        assertEquals(listOf("42", ""), reported.map { it["friend_id"] })
    }

    @Test
    fun aReactionTheServerRefusesIsNotReported() = runBlocking {
        try {
            koin.get<SetReactionUseCase>().setReaction("m-unknown", null, Reaction.LIKE)
            fail("an unknown message is refused")
        } catch (expected: Exception) {
        }
        assertTrue(events.none { it.eventName == "reaction_set" })
    }

    @Test
    fun editingOwnMessageChangesItOnTheServerAndLocallyOnce() = runBlocking {
        val (sent, stored) = sendToCharacter("Helo")
        val edit = koin.get<EditChatMessageInteractor>()

        edit.editMessage(sent.id, "Helo", "Hello")
        edit.editMessage(sent.id, "Hello", "Hello there")

        assertEquals("Hello there", stored.msg(BackendState.M_TEXT).str(1))
        // One local entry per message: a re-edit replaces the text.
        assertEquals(listOf(TextMessage(sent.id, "Hello there")), koin.get<EditedMessagesRepository>().value)
        assertEquals(listOf("Helo" to "Hello", "Hello" to "Hello there"),
            events.filter { it.eventName == "edited_message_saved" }.map { it.params["old_text"] to it.params["new_text"] })
    }

    @Test
    fun unchangedTextIsNotSentAndARefusedEditLeavesNothingLocally() = runBlocking {
        val (sent, stored) = sendToCharacter("Same")
        val edit = koin.get<EditChatMessageInteractor>()
        edit.editMessage(sent.id, "Same", "Same")
        assertEquals("Same", stored.msg(BackendState.M_TEXT).str(1))

        // A message the server doesn't know is refused.
        try {
            edit.editMessage("m-unknown", "their text", "my text")
            fail("an unknown message is refused")
        } catch (expected: Exception) {
        }
        assertEquals(emptyList<TextMessage>(), koin.get<EditedMessagesRepository>().value)
        assertTrue(events.none { it.eventName == "edited_message_saved" })
    }
}
