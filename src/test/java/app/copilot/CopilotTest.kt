package app.copilot

import testing.awaitMain
import android.os.Looper
import app.chat.state.ChatScreenRepository
import app.chat4.FriendChat
import app.chat4.CharacterChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import com.cytero.rolechat.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** The chat's copilot buttons: a paid one spends its gems first. */
@RunWith(RobolectricTestRunner::class)
class CopilotTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The copilot of the chat with the first character, as the chat view model makes it, and that chat. */
    private fun copilot(): Pair<CopilotViewModel, CharacterChat> {
        val chat = CharacterChat(backend)
        // The app's screen shows the gem banners; a short balance opens the reward calendar.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val params = FriendChat(chat.character, chat.id)
        val screen = ChatScreenRepository(params, scope, koin.get(), koin.get())
        return CopilotViewModel(
            scope, koin.get(), koin.get(), koin.get(), {}, {}, screen.partnerProfile, koin.get(), koin.get(),
            params, screen, { chat.id }, false,
        ) to chat
    }

    @Test
    fun aPaidButtonActsOnlyWhenItsGemsAreSpent() {
        val (copilot, chat) = copilot()
        val me = chat.me
        me.gems = 8
        // Too dear: nothing is charged, recorded or sent.
        val refused = scope.launch { copilot.messageOpenedCoroutine(CopilotActionButton("Kiss her", 10), "m1") }
        awaitMain { refused.isCompleted }
        assertFalse(refused.isCancelled)
        assertEquals(8L, me.gems)
        scope.launch { copilot.messageOpenedCoroutine(CopilotActionButton("Run away", 5), "m2") }
        awaitMain { "Run away" in chat.texts() }
        assertEquals(3L, me.gems)
        assertEquals(setOf("m2"), koin.get<CopilotInvokedActionsRepository>().invokedMessageIds)
        assertEquals(listOf("Run away"), chat.texts().filter { it == "Kiss her" || it == "Run away" })
        scope.cancel()
    }
}
