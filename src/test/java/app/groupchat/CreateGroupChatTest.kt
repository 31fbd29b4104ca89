package app.groupchat

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.chat4.ChatFragment
import app.chat4.ChatScreenParams
import app.chat4.PublicChat
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import java.time.Duration
import testing.awaitMain
import testing.awaitOnMain
import testing.shownTexts
import testing.tap
import testing.texts

/** The chat list's create-group-chat row opens the screen; the picked characters make a group chat on the server, which opens in the chat screen
 * where one of them writes first, and a typed text gets each one's answer. */
@RunWith(RobolectricTestRunner::class)
class CreateGroupChatTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))


    @Test
    fun thePickedCharactersMakeAGroupChatThatIsOpened() {
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = awaitOnMain(10_000) {
            activity.findViewById<RecyclerView>(R.id.chatListRecyclerView)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
                ?.filterIsInstance<ComposeView>()?.firstOrNull { "Create group chat" in texts(it) }
        }
        assertTrue(tap(row, "Create group chat"))
        val screen = awaitOnMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) as? CreateGroupChatFragment }
        val view = screen.requireView() as ComposeView
        val picked = awaitOnMain(10_000) { screen.viewModel.searchResults.value.take(2).takeIf { it.size == 2 } }
        assertTrue("Pick up to 5 characters" in texts(view))
        picked.forEach { bot -> awaitMain(10_000) { bot.name in texts(view) }; assertTrue(tap(view, bot.name)); idle() }
        awaitMain(10_000) { "Pick up to 3 characters" in texts(view) }
        // A search that hides one picked character still counts it.
        screen.viewModel.pagerState.setText(picked[0].name)
        awaitMain(10_000) { screen.viewModel.searchResults.value.none { it.id == picked[1].id } }
        idle()
        assertEquals("Pick up to 3 characters", screen.viewModel.title.value)
        screen.viewModel.pagerState.setText("")

        assertTrue(tap(view, "Add"))
        val chatScreen = awaitOnMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) as? ChatFragment }
        val chat = (chatScreen.requireArguments().getParcelable<ChatScreenParams>("chat_params_arg") as PublicChat).chat
        assertEquals(picked.map { it.id }, chat.groupBots.map { it.userId })
        assertEquals(picked.map { it.id }, backend.state.chats.getValue(chat.id).members.drop(1))
        // The empty group chat asks one of its characters to write first (MakeBotWriteGroup); the words show on the screen.
        val firstWords = awaitOnMain(10_000) { shownTexts(chatScreen.binding.contentLayout.recycler).firstOrNull { it.startsWith("Hi, I'm ") } }
        assertTrue(picked.any { firstWords.startsWith("Hi, I'm ${it.name}.") })
        // A text typed in the group goes to the group's chat, and each of its characters answers on the stream.
        val input = chatScreen.binding.chatInputView.binding
        input.sendMessageEditText.setText("Hello everyone")
        input.sendMessageSendButton.performClick()
        picked.forEach { bot -> awaitMain(10_000) { shownTexts(chatScreen.binding.contentLayout.recycler).any { it.endsWith("I'm ${bot.name}. What shall we talk about?") } } }
    }
}
