package app.chat6

import testing.awaitOnMain
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.state3.PendingMessageStore
import app.chat4.ChatMessagesStream
import app.chat5.ChatMessageSender
import app.chat5.Message
import app.chat5.TextMessage
import app.core.config.InProgress
import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.di.ChatDataSource
import app.di4.CompressedImage
import app.feature.subscription.FeatureFlag
import app.holder.MessagesDao
import app.model.screen.CardSource
import app.startup.AppCoroutineScope
import chat.item.ImageItem2
import chat.item.TextMessageItem2
import com.cytero.rolechat.App
import com.cytero.rolechat.data.database.chat.MessagesDatabase
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.PolymorphicSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import onboarding.skipOnboarding
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import app.chat5.ChatMessage as ChatMessageItem

/** The chat's send path (pending, then sent or failed) and its local messages store, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /**
     * Looked up on each use, as one test stops Koin and recreates the App, after which calls must
     * reach the new container.
     */
    private val koin get() = GlobalContext.get()
    private val character get() = backend.state.bots.values.first().userId

    /** The remote config loaded with the chat cache switched on (no Firebase server answers here). */
    private fun enableChatCache() {
        val config = koin.get<RemoteConfigRepository>()
        // Remote config serves its defaults when no fetch has run, so the cache flag reads true
        // without a server.
        val defaults = config.remoteConfig.setDefaultsAsync(mapOf(FeatureFlag.AbChatCache.key to "true"))
        // takeIf returns null until the defaults task is complete and the features flow has left
        // InProgress, which keeps awaitOnMain polling until then.
        awaitOnMain { defaults.takeIf { it.isComplete && config.featuresFlow.value !is InProgress } }
        // Setting Initialized afterwards makes every reader of featuresFlow see the config as
        // loaded.
        config.featuresFlow.value = Initialized(ArrayList())
    }

    /**
     * runBlocking waits for the whole send, so when it returns the pending item already holds its
     * final state: sent with a message id, or marked with its error.
     */
    private fun send(chatId: String, text: String) = runBlocking {
        koin.get<SendMessageInteractor2>().sendMessage(
            text, ChatMessageSender.TEXT, character, chatId, false, CardSource, null, null, false, avatarUrl = null,
        )
    }

    /** The stored rows of the messages table: message id to (friend id, text). */
    private fun storedMessages(): Map<String, Pair<Long, String>> {
        val rows = mutableMapOf<String, Pair<Long, String>>()
        // The table is read with raw SQL through the Room open helper, so the check does not go
        // through the DAO's queries.
        koin.get<MessagesDatabase>().openHelper.readableDatabase.query("SELECT id, friendId, message FROM messages").use {
            while (it.moveToNext()) {
                // The message column holds polymorphic JSON, decoded with the DAO's own Json; the
                // cast to TextMessage throws for a row of another kind, which fails the test.
                val message = MessagesDao.messageJson.decodeFromString(
                    PolymorphicSerializer(Message::class), it.getString(2),
                ) as TextMessage
                // Keyed by id, a second row with the same id overwrites the first, so the size
                // checks below count distinct ids.
                rows[it.getString(0)] = it.getLong(1) to message.name
            }
        }
        return rows
    }

    @Test
    fun aSentTextIsPendingThenSentAndTheAnswerArrivesAndIsCached() {
        // Onboarding is done, so the device keeps its session: signed in, the message stream opens.
        skipOnboarding()
        enableChatCache()
        // Synchronized because the collector launched on the app scope adds to it while the test
        // thread reads it.
        val received = Collections.synchronizedList(mutableListOf<Any>())
        val scope = koin.get<AppCoroutineScope>()
        scope.launch { koin.get<ChatMessagesStream>().events.collect { received += it } }
        // Run for the character alongside the stream, as the test later expects the answer in the
        // local store.
        scope.launch { koin.get<CachedMessagesCollector>().collectMessages(character) }
        val states = Collections.synchronizedList(mutableListOf<TextMessageItem2>())
        val store = koin.get<PendingMessageStore>()
        // Unconfined, so each state is seen as it is set, while the send runs.
        CoroutineScope(Dispatchers.Unconfined).launch { store.pendingFlow.collect { list -> list.forEach { states += it.chatItem as TextMessageItem2 } } }
        val chatId = runBlocking { koin.get<ChatDataSource>().fetchChatId(character) }
        // The chat's other member is the signed-in user.
        val me = backend.state.chats.getValue(chatId).members.first { it != character }
        awaitOnMain { me.takeIf { backend.streams.isOpen(it) } }

        send(chatId, "Hello there")

        // The first state seen is the pending one: text set, no message id yet.
        val first = states.first()
        assertEquals("Hello there" to null, first.text to first.messageId)
        // single() fails if the send added a second item instead of updating the pending one.
        val sent = store.pendingFlow.value.single().chatItem as TextMessageItem2
        assertEquals(chatId, store.pendingFlow.value.single().chatId)
        // The same localId shows the pending item was updated in place.
        assertEquals(first.localId, sent.localId)
        // The only server message at this point is the one just sent.
        assertEquals(backend.state.chats.getValue(chatId).messages.first().str(BackendState.M_ID), sent.messageId)
        assertEquals("Hello there", sent.message!!.name)
        val answer = awaitOnMain { received.filterIsInstance<ChatMessageItem>().firstOrNull { it.chatId == chatId } }
        assertTrue((answer.message as TextMessage).name.startsWith("Hello, "))
        // The sent message and the answer are both kept in the local store, under the character's id.
        val stored = awaitOnMain { storedMessages().takeIf { it.size == 2 } }
        assertEquals(character to "Hello there", stored[sent.messageId])
        assertEquals(character to (answer.message as TextMessage).name, stored[answer.message.id])
    }

    @Test
    fun aSendTheServerRefusesLeavesTheItemMarkedWithItsError() {
        // No chat with this id exists on the server, so the send is refused.
        send("chat-unknown", "Anyone?")
        val failed = koin.get<PendingMessageStore>().pendingFlow.value.single()
        val item = failed.chatItem as TextMessageItem2
        assertEquals("chat-unknown" to "Anyone?", failed.chatId to item.text)
        assertTrue(item.hasError)
        assertNull(item.messageId)
    }

    @Test
    fun aChatsLoadedHistoryIsStoredAndSurvivesARestart() {
        enableChatCache()
        val chatId = runBlocking { koin.get<ChatDataSource>().fetchChatId(character) }
        send(chatId, "Remember me")
        // Two server messages: the one sent and the character's answer.
        awaitOnMain { backend.state.chats.getValue(chatId).messages.takeIf { it.size == 2 } }

        // With the cache flag on, the loaded history also reaches the messages table, which the
        // next line waits for.
        val history = runBlocking { koin.get<MoodMessagesLoader>().loadMoods(character, chatId) }
        assertEquals("Remember me", (history.first() as TextMessage).name)
        awaitOnMain { storedMessages().takeIf { it.size == 2 } }

        // The database is closed before Koin stops, so the recreated App opens the file anew.
        koin.get<MessagesDatabase>().close()
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()

        // Every loaded message comes back under the character's id with its text, and the table
        // holds no other row.
        assertEquals(history.associate { it.id to (character to (it as TextMessage).name) }, storedMessages())
    }

    @Test
    fun anImageIsSentAndAFailedOneIsSentAgainOnRetry() = runBlocking {
        val chatId = koin.get<ChatDataSource>().fetchChatId(character)
        // Sent to the unknown chat, so the image send fails.
        SendImageCoroutine(CompressedImage(byteArrayOf(1, 2, 3), 2, 3), koin.get(), Uri.parse("content://image"), character, "chat-unknown").run()
        val store = koin.get<PendingMessageStore>()
        val failed = store.pendingFlow.value.single().chatItem as ImageItem2
        assertTrue(failed.error)
        assertNull(failed.messageId)

        // The retry gets the failed item and a chat the server knows; the store's single item
        // keeps its local id and gains the server's message id.
        koin.get<RetrySendImageInteractor>().retrySendImage(failed, chatId)
        val sent = store.pendingFlow.value.single().chatItem as ImageItem2
        assertEquals(failed.localId, sent.localId)
        assertEquals(backend.state.chats.getValue(chatId).messages.first().str(BackendState.M_ID), sent.messageId)
    }
}
