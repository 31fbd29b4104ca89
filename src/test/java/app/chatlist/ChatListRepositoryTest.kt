package app.chatlist

import androidx.test.core.app.ApplicationProvider
import app.chat5.TextMessage
import app.di.ChatListRepository
import com.cytero.rolechat.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import app.chat4.chatWith
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post

/** The user's dialogs from the server, kept for the next start, and a new group chat. */
@RunWith(RobolectricTestRunner::class)
class ChatListRepositoryTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    private val characters get() = backend.state.bots.values.map { it.userId }

    @Test
    fun theServersDialogsAreListedAndKeptForTheNextStart() = runBlocking {
        // chatWith returns the id of the chat it makes, which is what synced ids are compared
        // with.
        val first = chatWith(backend, characters[0], "Hello there")
        val second = chatWith(backend, characters[1], "Are you there?")

        val synced = koin.get<ChatListRepository>().syncChats()
        // Each with its character and its last message.
        assertEquals(setOf(first, second), synced.map { it.id }.toSet())
        val withSecond = synced.first { it.id == second }
        assertEquals(characters[1], withSecond.friend.userId)
        assertTrue((withSecond.lastMessage as TextMessage).name.isNotEmpty())

        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()
        // The new container's repository holds nothing from the sync in memory, so this reads only
        // what was stored.
        val loaded = koin.get<ChatListRepository>().loadChats()
        // In the server's order.
        assertEquals(synced.map { it.id }, loaded.map { it.id })
        assertEquals(synced.map { it.friend.userId }, loaded.map { it.friend.userId })
        assertEquals(synced.map { it.lastMessage }, loaded.map { it.lastMessage })
        assertEquals(synced[0].friend.fullName, loaded[0].friend.fullName)
    }

    private fun restart(): ChatListRepository {
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()
        // koin is read after onCreate, so this is the recreated container's repository.
        return koin.get()
    }

    @Test
    fun aGroupChatKeepsItsCharactersAcrossAStart() = runBlocking {
        val picked = characters.take(2)
        // The first picked character becomes the group's friend, as the loaded check below shows.
        val group = koin.get<ChatListRepository>().createGroupChat(picked)
        assertTrue(group.isGroup)
        assertEquals(picked, group.groupBots.map { it.userId })
        val chat = backend.state.chats.getValue(group.id)
        // A message from the second character becomes the group's last message.
        backend.state.post(chat, picked[1], Msg().with(BackendState.M_TEXT, Msg().with(1, "Welcome, both of you")))
        // The sync stores the group with that message before the restart.
        koin.get<ChatListRepository>().syncChats()

        val loaded = restart().loadChats().single { it.id == group.id }
        assertTrue(loaded.isGroup)
        assertEquals(picked, loaded.groupBots.map { it.userId })
        assertEquals(picked[0], loaded.friend.userId)
        assertEquals("Welcome, both of you", (loaded.lastMessage as TextMessage).name)
    }

    @Test
    fun aChatWhoseLastMessageHasNoTextIsLeftOutOnTheNextStart() = runBlocking {
        val withText = chatWith(backend, characters[0], "Hello there")
        val withImage = chatWith(backend, characters[1], "Send me a picture")
        val chat = backend.state.chats.getValue(withImage)
        // An image message has no text and becomes this chat's last message.
        backend.state.post(chat, characters[1], Msg().with(BackendState.M_IMAGE, Msg().with(1, "https://cdn.test/pic.png")))

        val synced = koin.get<ChatListRepository>().syncChats().map { it.id }
        // The sync still lists the chat; only the copy loaded after the restart leaves it out.
        assertTrue(withImage in synced)
        val loaded = restart().loadChats().map { it.id }
        assertEquals(listOf(withText), loaded)
        assertFalse(withImage in loaded)
    }
}
