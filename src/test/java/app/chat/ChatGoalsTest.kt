/*
 * Checks that opening a chat whose bot has a goal shows the Goals dialog once, and that opening
 * the same chat again after its history is recorded shows nothing. openChat builds a ChatViewModel
 * directly with its own DialogController, an items flow the test controls and its other needs
 * taken from Koin. It sets the bot profile, waits until chatListState holds the bot's goal, and
 * only then gives the chat its first item. The first open's dialog is checked field by field; the
 * second open waits and expects Collapsed(null).
 */
package app.chat

import testing.awaitMain
import android.os.Looper
import app.bot2.Goal
import app.chat4.Goals
import app.di.toBotDetails2
import chat.Collapsed
import chat.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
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
import app.proto.Bot as BotMessage

/** The chat's goals controller opens the goals dialog by itself once per chat. */
@RunWith(RobolectricTestRunner::class)
class ChatGoalsTest {
    @get:Rule
    val app = BackendRule()

    private val koin get() = GlobalContext.get()
    private val goal = Goal(7, 7, "Make her laugh", false, "", null, null, false, false)
    /**
     * The userId, name and nextGoalAt given here are the values the shown dialog must carry in the
     * assertion below.
     */
    private val bot = BotMessage.getDefaultInstance().toBotDetails2().copy(userId = 42, fullName = "Luna", goal = goal, nextGoalAt = 99)

    /** A goals controller for [chatId] whose bot with a goal is loaded, then whose chat gets its first item. */
    private fun openChat(chatId: String, scope: CoroutineScope): DialogController {
        // Each open gets a new DialogController, so the second open's dialog state is not left
        // over from the first.
        val dialogs = DialogController()
        val items = MutableStateFlow<List<*>>(emptyList<Any>())
        val goals = ChatViewModel(
            MutableStateFlow(null), emptyFlow<Any>(), items, { chatId }, {}, koin.get(), scope, dialogs,
            koin.get(), koin.get(), koin.get(), true, false, {},
        )
        goals.profileMutableState.value = bot
        // The goal must be loaded before the first item arrives, so the item is what sets off the
        // dialog.
        awaitMain { goals.chatListState.value == goal }
        items.value = listOf("Hi!")
        return dialogs
    }

    @Test
    fun theGoalsDialogOpensByItselfOnlyTheFirstTimeAChatIsOpened() {
        // Both view models run in this one scope; SupervisorJob keeps a failing child from
        // cancelling the other, and the scope is cancelled at the end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val first = openChat("chat-1", scope)
        awaitMain { first.dialogState.value != Collapsed(null) }
        // The cast fails if the dialog that opened is anything other than Goals.
        val shown = (first.dialogState.value as Collapsed).dialog as Goals
        assertEquals(listOf(goal, "Luna", 42L, 99L), listOf(shown.goal, shown.botName, shown.botProfileId, shown.nextGoalAt))

        val history = koin.get<app.di.ChatClient>().historyFlow
        // The second open must only start after the history lists chat-1, since that record is
        // what marks the chat as opened before.
        awaitMain { runBlocking { "chat-1" in history.first().chatIds } }
        val again = openChat("chat-1", scope)
        // Gives the second view model time to open a dialog if it were going to; the check after
        // the sleep relies on that wait.
        Thread.sleep(300)
        assertEquals(Collapsed(null), again.dialogState.value)
        scope.cancel()
    }
}
