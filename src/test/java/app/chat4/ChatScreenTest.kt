package app.chat4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chatlist.ChatListMessagesFragment
import app.di.ChatDataSource
import app.di.ChatRepository
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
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

/** #11 C1/C2: a chat tapped in the Chats tab opens the chat screen with its history; a typed text is sent and the character's answer shows. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val koin get() = GlobalContext.get()

    @Test
    fun aTappedChatShowsItsHistoryAndATypedTextGetsTheCharactersAnswer() {
        val character = backend.state.bots.values.first().userId
        val chatId = runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(character)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            withTimeout(5_000) { while (backend.state.chats.getValue(id).messages.size < 2) delay(10) }
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
            id
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = firstChatRow(activity)
        row.performClick()
        val chat = openedChat(activity)
        val list = { chat.binding.contentLayout.recycler }
        awaitMain(10_000) { "Hello there" in texts(list()) }

        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText("How are you?")
        input.sendMessageSendButton.performClick()
        awaitMain(10_000) { backend.state.chats.getValue(chatId).messages.size == 4 }
        awaitMain(10_000) { texts(list()).any { it.startsWith("You ask about") } }
    }
}
