package app.chat4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.MessageItemView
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
import stubs.backend.BackendState.Companion.M_IS_VIEWED
import testing.awaitMain
import testing.awaitOnMain

/** #11 C8: in an opened chat a long-pressed (viewed) message is selected, and a tap unselects it. */
@RunWith(RobolectricTestRunner::class)
class ChatSelectionTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aLongPressedMessageIsSelectedAndATapUnselectsIt() {
        val koin = GlobalContext.get()
        runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(backend.state.bots.values.first().userId)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            withTimeout(5_000) { while (backend.state.chats.getValue(id).messages.size < 2) delay(10) }
            synchronized(backend.state) { backend.state.chats.getValue(id).messages.forEach { it[M_IS_VIEWED] = true } }
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        firstChatRow(activity).performClick()
        val chat = openedChat(activity)
        val row = {
            val list = chat.binding.contentLayout.recycler
            (0 until list.childCount).map(list::getChildAt).filterIsInstance<MessageItemView>().firstOrNull { "Hello there" in texts(it) }
        }
        awaitMain(10_000) { row() != null }
        row()!!.performLongClick()
        awaitMain(5_000) { row()!!.setSelected && chat.viewModel.selectionController.hasItems() }
        row()!!.performClick()
        awaitMain(5_000) { !row()!!.setSelected && !chat.viewModel.selectionController.hasItems() }
    }
}
