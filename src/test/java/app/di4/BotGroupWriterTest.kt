/*
 * Puts a group chat for the current user and a public bot straight into backend state, calls
 * writeBotGroup for that bot, and checks that the chat then holds exactly one message, sent by the
 * bot's user.
 */
package app.di4

import app.di.ProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState

@RunWith(RobolectricTestRunner::class)
class BotGroupWriterTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theCharacterWritesInTheGroupChat() = runBlocking {
        val koin = GlobalContext.get()
        val me = koin.get<ProfileRepository>().fetchCurrentProfile(false).id
        val bot = backend.state.bots.values.first { it.isPublic }
        val chat = BackendState.Chat("chat-group-1", listOf(me, bot.userId), true, System.currentTimeMillis())
        backend.state.chats[chat.id] = chat

        koin.get<BotGroupWriter>().writeBotGroup(chat.id, bot.userId)

        // Comparing with a one-element list also requires that exactly one message was written.
        assertEquals(listOf(bot.userId), chat.messages.map { it.long(BackendState.M_SENDER_ID) })
    }
}
