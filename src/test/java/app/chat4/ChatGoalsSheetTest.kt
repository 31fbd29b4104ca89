package app.chat4

import app.bot2.Goal
import app.quavevex.GoalBottomSheet
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.texts

/** The goals dialog that the chat's goals controller opens shows as the goals sheet in the running chat. */
@RunWith(RobolectricTestRunner::class)
class ChatGoalsSheetTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theGoalsSheetOpensInTheChat() {
        val (chat) = openAnsweredChat(backend)
        val character = backend.state.bots.values.first().userId
        // No message of the protocol carries a character's goal, so the test hands the goals controller one to show.
        val goal = Goal(7, 7, "Make her laugh", false, "", null, null, false, false)
        chat.viewModel.goalsController.sendMessage(character, 0L, goal, "Luna")

        val sheet = awaitOnMain(10_000) { chat.childFragmentManager.fragments.filterIsInstance<GoalBottomSheet>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        awaitMain { "Make her laugh" in texts(sheet.requireView()) }
    }
}
