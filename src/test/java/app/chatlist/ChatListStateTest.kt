/*
 * Drives the shared ChatListState straight from the Koin container. It pushes two chats whose
 * friends are the stub backend's first two bots, then blocks and unblocks one of them through
 * BlockedProfilesRepository. After each change it reads visibleChatsFlow to see which chats pass
 * the filter.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

/** The chat list shows no chat whose character the user has blocked, and shows it again once unblocked. */
@RunWith(RobolectricTestRunner::class)
class ChatListStateTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /**
     * Builds the smallest Chat the constructor accepts. Only the dialog id and the friend's
     * profile id vary, since the block filter is matched against the friend id; every other field
     * is zero, empty or false.
     */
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
        // Destructuring takes the first two bot ids, so the stub backend must hold at least two
        // bots or this line throws.
        val (one, two) = backend.state.bots.values.map { it.userId }
        val first = chat("c1", one)
        val second = chat("c2", two)
        state.updateChatList(listOf(first, second))
        // first() suspends for one emission and returns it, so each assertion sees the state right
        // after the preceding call returns.
        assertEquals(listOf(first, second), state.visibleChatsFlow.first())

        blocked.blockProfile(two)
        assertEquals(listOf(first), state.visibleChatsFlow.first())
        // The full list is kept, so unblocking shows the chat again.
        blocked.unblockProfile(two)
        assertEquals(listOf(first, second), state.visibleChatsFlow.first())
    }
}
