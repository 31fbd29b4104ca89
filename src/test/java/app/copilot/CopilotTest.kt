package app.copilot

import testing.awaitMain
import android.os.Looper
import app.chat.state.ChatScreenRepository
import app.chat4.FriendChat
import app.di.ChatDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState

/** #11: the chat's copilot buttons: a paid one spends its gems first. */
@RunWith(RobolectricTestRunner::class)
class CopilotTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    private val character get() = backend.state.bots.values.first()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The copilot of the chat with the first character, as the chat view model makes it; returns it, the chat and me. */
    private fun copilot(): Triple<CopilotViewModel, BackendState.Chat, BackendState.User> {
        val chatId = runBlocking { koin.get<ChatDataSource>().fetchChatId(character.userId) }
        val params = FriendChat(character.userId, chatId)
        val chat = ChatScreenRepository(params, scope, koin.get(), koin.get())
        val copilot = CopilotViewModel(
            scope, koin.get(), koin.get(), koin.get(), {}, {}, chat.partnerProfile, koin.get(), koin.get(),
            params, chat, { chatId }, false,
        )
        val state = backend.state.chats.getValue(chatId)
        return Triple(copilot, state, backend.state.user(state.members.first { it != character.userId }))
    }

    private fun sentTexts(chat: BackendState.Chat) = chat.messages.toList().map { it.msg(BackendState.M_TEXT).str(1) }

    @Test
    fun aPaidButtonActsOnlyWhenItsGemsAreSpent() {
        val (copilot, chat, me) = copilot()
        me.gems = 8
        // Too dear: nothing is charged, recorded or sent.
        val refused = scope.launch { copilot.messageOpenedCoroutine(CopilotActionButton("Kiss her", 10), "m1") }
        awaitMain { refused.isCompleted }
        assertEquals(8L, me.gems)
        scope.launch { copilot.messageOpenedCoroutine(CopilotActionButton("Run away", 5), "m2") }
        awaitMain { "Run away" in sentTexts(chat) }
        assertEquals(3L, me.gems)
        assertEquals(setOf("m2"), koin.get<CopilotInvokedActionsRepository>().invokedMessageIds)
        assertEquals(listOf("Run away"), sentTexts(chat).filter { it == "Kiss her" || it == "Run away" })
        scope.cancel()
    }
}
