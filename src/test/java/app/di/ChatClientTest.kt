/*
 * Runs ChatClient and ChatDataSource against the rule's backend. It checks what was sent by
 * reading the backend's chats, messages and blobs, taking the backend state's lock for the message
 * lists. character is re-read on each access as the user id of the first bot in backend state, and
 * first() throws if there are none. Client state that must persist is either written through the
 * Koin-provided persistent storage, as with the copilot flag, or checked after App.onCreate
 * rebuilds the Koin container.
 */
package app.di

import app.chat5.ChatModel
import app.chat5.Detalization
import app.chat5.Gift
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import app.chat5.InputType
import app.chat5.TextMessage
import app.storage.StorageFactory
import app.storage.StorageType
import androidx.test.core.app.ApplicationProvider
import com.cytero.rolechat.App
import com.cytero.rolechat.data.database.chat.settings.ChatSettingsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState

/** The client data behind the chat: an image sent, chat settings kept per character, the copilot flag on sent messages, the chat's input state. */
@RunWith(RobolectricTestRunner::class)
class ChatClientTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    private val character get() = backend.state.bots.values.first().userId

    @Test
    fun chatSettingsAreMadeOnceWithATraitFromTheServerAndReadBackAfterARestart() = runBlocking {
        val client = koin.get<ChatClient>()
        val first = client.getChatSettings(userId = 5, botId = character)
        // A newly made settings record has the Lite model, Standard detail and the trait switched
        // off, but a trait is already chosen.
        assertEquals(ChatModel.Lite to Detalization.Standard, first.model to first.detalization)
        assertFalse(first.traitEnabled)
        assertNotNull(first.trait)
        // Asking again with the same user and character gives the stored trait, so the pick is
        // fixed for those inputs.
        assertEquals(first.trait, client.pickRandomTrait(5, character))

        val again = client.getChatSettings(userId = 99, botId = character)
        // User 99 gets the same settings as user 5, so once settings exist for a character they
        // are reused, not made again.
        assertEquals(first, again)

        // A new process: the settings store is closed and Koin is started again by App. A user
        // whose own pick differs gets the stored settings back.
        val other = (6L..200L).first { client.pickRandomTrait(it, character) != first.trait }
        koin.get<ChatSettingsDatabase>().close()
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()
        assertEquals(first, koin.get<ChatClient>().getChatSettings(userId = other, botId = character))
    }

    @Test
    fun aSentMessageCarriesTheCopilotFlagAfterTheCallersMetadata() = runBlocking {
        val client = koin.get<ChatClient>()
        val chatId = koin.get<ChatDataSource>().fetchChatId(character)
        // Writes true to the persistent Boolean storage under the key the client reads when
        // sending, before the first message goes out.
        koin.get<StorageFactory>(named(StorageType.PERSISTENT))
            .create(Boolean::class.java, "copilot_enabled_storage", null).write(true)

        val sent = client.sendMessageWithMetadata(chatId, "Hi", mapOf("screen" to "chat")) as TextMessage
        assertEquals("Hi", sent.name)
        // Finds the backend's record for the returned message by matching its M_ID field, under
        // the state's lock.
        val stored = synchronized(backend.state) { backend.state.chats.getValue(chatId).messages.first { it.str(BackendState.M_ID) == sent.id } }
        // The caller's metadata comes first and the copilot flag is appended last, with its value
        // sent as the string "true".
        assertEquals(
            listOf("screen" to "chat", "enable_copilot" to "true"),
            stored.msgs(BackendState.M_METADATA).map { it.str(1) to it.str(2) },
        )

        client.clearCopilotSettings()
        client.sendMessageWithMetadata(chatId, "Again", null)
        // Takes the newest message that carries metadata. With null metadata from the caller, the
        // flag alone is sent, now "false" after the settings were cleared.
        val last = synchronized(backend.state) { backend.state.chats.getValue(chatId).messages.filter { it.has(BackendState.M_METADATA) }.last() }
        assertEquals(listOf("enable_copilot" to "false"), last.msgs(BackendState.M_METADATA).map { it.str(1) to it.str(2) })
    }

    @Test
    fun theInputStateSetInAChatIsReadBack() = runBlocking {
        val client = koin.get<ChatClient>()
        val chatId = koin.get<ChatDataSource>().fetchChatId(character)
        // A chat that has had no input reports InputType.None.
        assertEquals(InputType.None, client.fetchInputType(chatId))
        client.sendChatInput(InputType.Voice, chatId)
        assertEquals(InputType.Voice, client.fetchInputType(chatId))
        // For a character that already has a chat, createChatId returns that chat's id.
        assertEquals(chatId, client.createChatId(character))
    }

    @Test
    fun aCharactersGreetingOpensItsChatHistory() = runBlocking {
        val client = koin.get<ChatClient>()
        client.sendGreetingMessage(character, isOnboarding = true)
        val source = koin.get<ChatDataSource>()
        val history = source.fetchChatMessages(source.fetchChatId(character), 0)
        // single() requires the greeting to be the only message in page 0, and it comes from the
        // character.
        val greeting = history.single() as TextMessage
        assertEquals(character, greeting.fromUserId)
    }

    @Test
    fun aSentImageComesBackAsAnImageMessageAndStaysInTheHistory() = runBlocking {
        val client = koin.get<ChatClient>()
        val source = koin.get<ChatDataSource>()
        val chatId = source.fetchChatId(character)
        val bytes = byteArrayOf(1, 2, 3, 4)

        val sent = client.sendMediaMessage(chatId, bytes, "jpg") as ImageMessage
        // The url doubles as the failure message. It must end with the extension that was passed
        // in.
        assertTrue(sent.imageUrl, sent.imageUrl.endsWith(".jpg"))
        // The backend keeps the blob under the last path segment of the url; its bytes must equal
        // the four that were sent.
        assertEquals(bytes.toList(), backend.state.blobs.getValue(sent.imageUrl.substringAfterLast('/')).toList())
        assertEquals(sent.id, source.fetchChatMessages(chatId, 0).filterIsInstance<ImageMessage>().single().id)
    }
}
