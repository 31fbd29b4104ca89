package app.chatlist

import androidx.test.core.app.ApplicationProvider
import app.chat5.TextMessage
import app.di.ChatDataSource
import app.di.ChatListRepository
import app.di.ChatRepository
import com.cytero.rolechat.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** #6/#12: the user's dialogs from the server, kept for the next start, and a new group chat. */
@RunWith(RobolectricTestRunner::class)
class ChatListRepositoryTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    private val koin get() = GlobalContext.get()
    private val characters get() = backend.state.bots.values.map { it.userId }

    private suspend fun chatWith(character: Long, text: String): String {
        val chatId = koin.get<ChatDataSource>().fetchChatId(character)
        koin.get<ChatRepository>().sendMessageWithMetadata(chatId, text, emptyMap())
        withTimeout(5_000) { while (backend.state.chats.getValue(chatId).messages.size < 2) delay(10) }
        return chatId
    }

    @Test
    fun theServersDialogsAreListedAndKeptForTheNextStart() = runBlocking {
        val first = chatWith(characters[0], "Hello there")
        val second = chatWith(characters[1], "Are you there?")

        val synced = koin.get<ChatListRepository>().syncChats()
        // Each with its character and its last message.
        assertEquals(setOf(first, second), synced.map { it.id }.toSet())
        val withSecond = synced.first { it.id == second }
        assertEquals(characters[1], withSecond.friend.userId)
        assertTrue((withSecond.lastMessage as TextMessage).name.isNotEmpty())

        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()
        val loaded = koin.get<ChatListRepository>().loadChats()
        // In the server's order.
        assertEquals(synced.map { it.id }, loaded.map { it.id })
        assertEquals(synced.map { it.friend.userId }, loaded.map { it.friend.userId })
        assertEquals(synced.map { it.lastMessage }, loaded.map { it.lastMessage })
        assertEquals(synced[0].friend.fullName, loaded[0].friend.fullName)
    }

    @Test
    fun aNewGroupChatHoldsThePickedCharacters() = runBlocking {
        val picked = characters.take(2)
        val group = koin.get<ChatListRepository>().createGroupChat(picked)
        assertTrue(group.isGroup)
        assertEquals(picked, group.groupBots.map { it.userId })
        assertTrue(backend.state.chats.containsKey(group.id))
    }
}
