package chat.menu

import app.bot2.Goal
import app.chat4.CharacterChat
import app.chat4.openAnsweredChat
import app.chat5.ChatMenuTabEvent
import app.di.toBotDetails2
import app.feature.subscription.FeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.tap
import testing.texts
import testing.turnOn
import app.proto.Bot as BotMessage

/** The chat menu sheet, opened by the input's menu button (copilots' better design) or on its Goals tab by the goals controller. */
@RunWith(RobolectricTestRunner::class)
class ChatMenuTest {
    @get:Rule
    val app = BackendRule()

    @Test
    fun theInputsMenuButtonOpensTheChatMenuAndATappedActionIsSent() {
        // The remote config turns the copilots' better design on; it reads as off here.
        turnOn(FeatureFlag.AbCopilotsBetterDesign)
        lateinit var chat: CharacterChat
        val (screen) = openAnsweredChat(app.backend) { chat = CharacterChat(app.backend); chat.me.gems = 40 }
        val button = screen.binding.chatInputView.binding.addAttachmentsButton
        awaitMain(10_000) { button.isShown }
        button.performClick()
        val menu = awaitOnMain(10_000) { screen.childFragmentManager.fragments.filterIsInstance<ChatMenuFragment>().firstOrNull()?.takeIf { it.view != null } }
        awaitMain(10_000) { "Blush" in texts(menu.requireView()) }
        // A bot without a goal has no Goals tab.
        assertTrue("Goal" !in texts(menu.requireView()))
        assertTrue(tap(menu.requireView(), "Blush"))
        awaitMain(10_000) { "Blush" in chat.texts() }
        assertEquals(40, chat.me.gems)
    }

    @Test
    fun theGoalsControllerOpensTheMenuOnItsGoal() {
        val (screen) = openAnsweredChat(app.backend)
        val goals = screen.viewModel.goalsController
        // No message of the protocol carries a character's goal, so the test hands the goals controller one.
        val goal = Goal(7, 7, "Make her laugh", false, "", null, null, false, false)
        goals.profileMutableState.value = BotMessage.getDefaultInstance().toBotDetails2().copy(goal = goal)
        awaitMain { goals.chatListState.value == goal }
        goals.openChatMenuCallback(ChatMenuTabEvent.Goals)
        val menu = awaitOnMain(10_000) { screen.childFragmentManager.fragments.filterIsInstance<ChatMenuFragment>().firstOrNull()?.takeIf { it.view != null } }
        awaitMain(10_000) { "Make her laugh" in texts(menu.requireView()) }
        assertTrue(tap(menu.requireView(), "Gifts & actions"))
        awaitMain(10_000) { "Blush" in texts(menu.requireView()) }
    }
}
