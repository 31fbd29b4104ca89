package app.chat4

import app.bot2.Goal
import app.di.ChatDataSource
import app.di.ChatRepository
import app.quavevex.GoalBottomSheet
import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.skipOnboarding
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.nodes
import testing.text

/** #11 C10: the goals dialog that the chat's goals controller opens shows as the goals sheet in the running chat. */
@RunWith(RobolectricTestRunner::class)
class ChatGoalsSheetTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theGoalsSheetOpensInTheChat() {
        val koin = GlobalContext.get()
        val character = backend.state.bots.values.first().userId
        runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(character)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            withTimeout(5_000) { while (backend.state.chats.getValue(id).messages.size < 2) delay(10) }
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        firstChatRow(activity).performClick()
        val chat = openedChat(activity)
        // No message of the protocol carries a character's goal, so the test hands the goals controller one to show.
        val goal = Goal(7, 7, "Make her laugh", false, "", null, null, false, false)
        chat.viewModel.goalsController.sendMessage(character, 0L, goal, "Luna")

        val sheet = awaitOnMain(10_000) { chat.childFragmentManager.fragments.filterIsInstance<GoalBottomSheet>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        awaitMain { "Make her laugh" in nodes(sheet.requireView()).map { it.text() } }
    }
}
