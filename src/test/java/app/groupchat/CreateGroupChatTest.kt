package app.groupchat

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import testing.awaitOnMain
import testing.nodes
import app.chat4.texts

/** #12 C21: the chat list's create-group-chat row opens the screen; the picked characters make a group chat on the server, which opens in the chat screen
 * where one of them writes first (C22). */
@RunWith(RobolectricTestRunner::class)
class CreateGroupChatTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))


    private fun List<SemanticsNode>.withText(text: String) =
        firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun SemanticsNode.click() { (parent?.takeIf { SemanticsActions.OnClick !in config } ?: this).config[SemanticsActions.OnClick].action!!() }

    @Test
    fun thePickedCharactersMakeAGroupChatThatIsOpened() {
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = awaitOnMain(10_000) {
            activity.findViewById<RecyclerView>(R.id.chatListRecyclerView)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
                ?.filterIsInstance<ComposeView>()?.firstNotNullOfOrNull { nodes(it).withText("Create group chat") }
        }
        row.click()
        val screen = awaitOnMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) as? CreateGroupChatFragment }
        val view = screen.requireView() as ComposeView
        val picked = awaitOnMain(10_000) { screen.viewModel.searchResults.value.take(2).takeIf { it.size == 2 } }
        assertTrue(nodes(view).withText("Pick up to 5 characters") != null)
        picked.forEach { bot -> awaitOnMain(10_000) { nodes(view).withText(bot.name) }.click(); idle() }
        awaitOnMain(10_000) { nodes(view).withText("Pick up to 3 characters") }

        nodes(view).withText("Add")!!.click()
        val chatScreen = awaitOnMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) as? ChatFragment }
        val chat = (chatScreen.requireArguments().getParcelable<ChatScreenParams>("chat_params_arg") as PublicChat).chat
        assertEquals(picked.map { it.id }, chat.groupBots.map { it.userId })
        assertEquals(picked.map { it.id }, backend.state.chats.getValue(chat.id).members.drop(1))
        // The empty group chat asks one of its characters to write first (MakeBotWriteGroup); the words show on the screen.
        val firstWords = awaitOnMain(10_000) { texts(chatScreen.binding.contentLayout.recycler).firstOrNull { it.startsWith("Hi, I'm ") } }
        assertTrue(picked.any { firstWords.startsWith("Hi, I'm ${it.name}.") })
    }
}
