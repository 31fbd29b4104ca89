package app.chatlist

import app.chat5.Chat
import app.chat5.ChatStats
import app.chat5.Dialog2
import app.chat5.InputType
import app.di.BlockedProfilesRepository
import app.di4.ChatListState
import app.profile4.Profile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** #12: the chat list shows no chat whose character the user has blocked, and shows it again once unblocked. */
@RunWith(RobolectricTestRunner::class)
class ChatListStateTest {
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

    private fun chat(id: String, friendId: Long) = Chat(
        null, 0L, InputType.None, "", false,
        Dialog2(
            id, Profile(id = friendId, emoji = "", fullName = "F$friendId"), null, 0L, InputType.None,
            ChatStats(messagesSentFromUser = 0, messagesReceived = 0, doNotPutToRequests = false), "", false, emptyList(),
        ),
    )

    @Test
    fun chatsWithABlockedCharacterAreLeftOutUntilUnblocked() = runBlocking {
        val koin = GlobalContext.get()
        val state = koin.get<ChatListState>()
        val blocked = koin.get<BlockedProfilesRepository>()
        val (one, two) = backend.state.bots.values.map { it.userId }
        val first = chat("c1", one)
        val second = chat("c2", two)
        state.setChats(listOf(first, second))
        assertEquals(listOf(first, second), state.visibleChatsFlow.first())

        blocked.blockProfile(two)
        assertEquals(listOf(first), state.visibleChatsFlow.first())
        // The full list is kept, so unblocking shows the chat again.
        blocked.unblockProfile(two)
        assertEquals(listOf(first, second), state.visibleChatsFlow.first())
    }
}
