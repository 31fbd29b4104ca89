package app.chatlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.destination.Chat
import app.di.ChatDataSource
import app.di.ChatRepository
import app.home2.HomeFragment
import app.profile.share.ProfileEditor
import app.navigation.PlainTab
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** #12 C20: Home's Chats tab lists the user's chats from the server with their unread counts; a tap opens the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatListTabTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun theChatsTabListsTheChatsWithTheirUnreadCountsAndATapOpensTheChat() {
        val koin = GlobalContext.get()
        val character = backend.state.bots.values.first().userId
        // A returning user's profile is stored; the user writes to a character, whose answer stays unread.
        val chatId = runBlocking {
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
            val id = koin.get<ChatDataSource>().fetchChatId(character)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            withTimeout(5_000) { while (backend.state.chats.getValue(id).messages.size < 2) delay(10) }
            id
        }
        val opened = mutableListOf<Chat>()
        loadKoinModules(module { single<Any>(TypeQualifier(Chat::class)) { { c: Chat -> opened += c; PlainTab("chat") } } })
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        // Chats is Home's first tab, so it opens first.
        val chats = home.childFragmentManager.fragments.filterIsInstance<ChatListFragment>().single()
        fun rows() = chats.childFragmentManager.fragments.filterIsInstance<ChatListMessagesFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.chatListRecyclerView)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.chatName) != null } }
            .orEmpty()
        waitFor { rows().size == 1 }
        val row = rows().single()
        assertEquals("1", row.findViewById<TextView>(R.id.chatNewMessages).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.chatNewMessages).visibility)

        row.performClick()
        idle()
        assertEquals(listOf(Chat(character, chatId)), opened)
    }
}
