package app.chat4

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chatlist.ChatListMessagesFragment
import app.di.ChatDataSource
import app.di.ChatRepository
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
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

/** #11 C9: the opened chat's header shows the partner's name; its back button leaves the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatHeaderTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val koin get() = GlobalContext.get()

    @Test
    fun theHeaderShowsThePartnersNameAndBackLeavesTheChat() {
        val character = backend.state.bots.values.first().userId
        runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(character)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = firstChatRow(activity)
        val name = row.findViewById<TextView>(R.id.chatName).text.toString()
        row.performClick()
        val chat = openedChat(activity)
        val header = chat.binding.toolbarLayout.root
        awaitMain(10_000) { name.isNotEmpty() && header.findViewById<TextView>(R.id.chatToolbarStatusText).text.toString() == name }

        header.findViewById<View>(R.id.chatToolbarBackButton).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) !is ChatFragment }
    }
}
