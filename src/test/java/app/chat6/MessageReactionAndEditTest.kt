package app.chat6

import app.chat.state3.chatDataModule
import app.chat4.CharacterChat
import app.chat5.Reaction
import app.chat7.EditedMessagesRepository
import app.chat7.TextMessage
import app.di.ChatRepository
import app.di.RecordingTracker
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

/** Like, dislike and edit a message through the chat repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageReactionAndEditTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    /**
     * A new tracker for each test instance, so events never carry over between tests.
     */
    private val tracker = RecordingTracker()
    private val events get() = tracker.events

    @Before
    fun setUp() {
        loadKoinModules(chatDataModule)
        tracker.install()
    }

    private val koin get() = GlobalContext.get()

    /** The id of a message the signed-in user sent to a character, and the server's copy of it. */
    private fun sendToCharacter(text: String): Pair<String, stubs.backend.Msg> = runBlocking {
        val chat = CharacterChat(backend)
        val sent = koin.get<ChatRepository>().sendMessageWithMetadata(chat.id, text, emptyMap()) as app.chat5.TextMessage
        sent.id to synchronized(backend.state) { chat.state.messages.first { it.str(BackendState.M_ID) == sent.id } }
    }

    @Test
    fun likeThenDislikeReachesTheServerAndIsReported() = runBlocking {
        val (sent, stored) = sendToCharacter("Good morning")
        val reactions = koin.get<SetReactionUseCase>()

        // The reaction field reads 0 after a like and 1 after a dislike.
        reactions.setReaction(sent, 42L, Reaction.LIKE)
        assertEquals(0L, stored.long(BackendState.M_REACTION))
        reactions.setReaction(sent, null, Reaction.DISLIKE)
        assertEquals(1L, stored.long(BackendState.M_REACTION))

        val reported = events.filter { it.eventName == "reaction_set" }.map { it.params }
        assertEquals(listOf("like", "dislike"), reported.map { it["reaction"] })
        // The friend id is reported as a string: 42L as "42" and null as the empty string.
        assertEquals(listOf("42", ""), reported.map { it["friend_id"] })
    }

    @Test
    fun aReactionTheServerRefusesIsNotReported() = runBlocking {
        try {
            // The server doesn't know this id, so setReaction throws.
            koin.get<SetReactionUseCase>().setReaction("m-unknown", null, Reaction.LIKE)
            fail("an unknown message is refused")
        } catch (expected: Exception) {
        }
        // When the call throws, no event is reported.
        assertTrue(events.none { it.eventName == "reaction_set" })
    }

    @Test
    fun editingOwnMessageChangesItOnTheServerAndLocallyOnce() = runBlocking {
        val (sent, stored) = sendToCharacter("Helo")
        val edit = koin.get<EditChatMessageInteractor>()

        // Each call passes the old and the new text, and both go into the reported event.
        edit.editMessage(sent, "Helo", "Hello")
        edit.editMessage(sent, "Hello", "Hello there")

        // The server keeps the last text.
        assertEquals("Hello there", stored.msg(BackendState.M_TEXT).str(1))
        // One local entry per message: a re-edit replaces the text.
        assertEquals(listOf(TextMessage(sent, "Hello there")), koin.get<EditedMessagesRepository>().value)
        assertEquals(listOf("Helo" to "Hello", "Hello" to "Hello there"),
            events.filter { it.eventName == "edited_message_saved" }.map { it.params["old_text"] to it.params["new_text"] })
    }

    @Test
    fun unchangedTextIsNotSentAndARefusedEditLeavesNothingLocally() = runBlocking {
        val (sent, stored) = sendToCharacter("Same")
        val edit = koin.get<EditChatMessageInteractor>()
        // Old and new text are equal, so the server still holds the original.
        edit.editMessage(sent, "Same", "Same")
        assertEquals("Same", stored.msg(BackendState.M_TEXT).str(1))

        // A message the server doesn't know is refused.
        try {
            edit.editMessage("m-unknown", "their text", "my text")
            fail("an unknown message is refused")
        } catch (expected: Exception) {
        }
        // Neither the unchanged edit nor the refused one left a local entry.
        assertEquals(emptyList<TextMessage>(), koin.get<EditedMessagesRepository>().value)
        assertTrue(events.none { it.eventName == "edited_message_saved" })
    }
}
