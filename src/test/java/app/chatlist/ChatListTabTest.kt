/*
 * Runs MainActivity under Robolectric against the stub backend that BackendRule starts, seeds
 * chats on that backend and reads the Chats tab's RecyclerView rows. The helpers share the
 * lateinit activity that openChats sets, so every test must call openChats before reading rows or
 * the banner. A tap that opens a chat is observed by loading a Koin module that replaces the
 * destination factory with a recording lambda. Time moves by idling the main looper in 20 ms
 * steps.
 */
package app.chatlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import app.billing.model.PaywallBottomSheet
import app.destination.Chat
import app.destination.GroupChat
import app.di.ChatListRepository
import app.di.RecordingTracker
import app.di4.ChatListState
import app.errors.ErrorMessage
import app.events.Event
import app.events.EventBus
import app.events.EventListener
import com.cytero.rolechat.data.database.dialog.DialogsDatabase
import app.navigation.PlainTab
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
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import app.chat4.chatWith
import app.chat4.openAnsweredChat
import testing.awaitMain
import testing.nodes
import app.chat4.chatRows
import java.time.Duration

/**
 * Home's Chats tab lists the user's chats from the server with their unread counts; a tap opens the chat.
 * The messages a chat shows are marked viewed, so its count is gone when the list loads again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTabTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val koin get() = GlobalContext.get()
    private val characters get() = backend.state.bots.values.map { it.userId }

    /**
     * Advances the paused main looper's clock by 20 ms and runs the work that falls due in that
     * window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Polls done on the main thread with a limit of 10_000 and a clock step of 20 ms, the same
     * step idle uses.
     */
    private fun waitFor(done: () -> Boolean) = awaitMain(10_000, clockStepMs = 20, done)

    /** Opens Home as a returning user (whose profile is stored); Chats is its first tab, so it opens first. */
    private fun openChats(): () -> List<View> {
        // The fetch must finish before setup(), which drives the activity through create, start
        // and resume in one call.
        runBlocking { koin.get<ProfileEditor>().fetchCurrentProfile(true) }
        skipOnboarding()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Returns a lambda rather than a list, so each call reads the rows afresh after the list
        // rebinds.
        return { chatRows(activity) }
    }

    private lateinit var activity: MainActivity

    /**
     * Reads a row's unread badge text; a row without a chatNewMessages view throws here.
     */
    private fun View.unread() = findViewById<TextView>(R.id.chatNewMessages).text.toString()

    @Test
    fun theChatsTabListsTheChatsWithTheirUnreadCountsAndATapOpensTheChat() {
        val chatId = chatWith(backend, characters[0], "Hello there")
        val opened = mutableListOf<Chat>()
        // Binds, under the Chat type qualifier, a factory that records each chat it is given and
        // returns a plain tab, so the tap is seen without real navigation.
        loadKoinModules(module { single<Any>(TypeQualifier(Chat::class)) { { c: Chat -> opened += c; PlainTab("chat") } } })
        val rows = openChats()
        waitFor { rows().size == 1 }
        val row = rows().single()
        assertEquals("1", row.unread())
        // The badge's visibility is checked as well as its text, since text can be set on a hidden
        // view.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.chatNewMessages).visibility)

        row.performClick()
        idle()
        // The recorded destination must equal Chat(character, chatId), so the tap passes both the
        // friend and the chat id.
        assertEquals(listOf(Chat(characters[0], chatId)), opened)
    }

    @Test
    fun aGroupChatIsListedUnderItsCharactersNamesAndATapOpensIt() {
        val picked = characters.take(2)
        // The group is created through the repository, not the UI. The backend then posts to it as
        // the second character a text message whose nested field 1 holds the words.
        val group = runBlocking { koin.get<ChatListRepository>().createGroupChat(picked) }
        backend.state.post(backend.state.chats.getValue(group.id), picked[1], Msg().with(BackendState.M_TEXT, Msg().with(1, "Welcome, both of you")))
        val opened = mutableListOf<GroupChat>()
        loadKoinModules(module { single<Any>(TypeQualifier(GroupChat::class)) { { g: GroupChat -> opened += g; PlainTab("group_chat") } } })
        val rows = openChats()
        waitFor { rows().size == 1 }
        val names = picked.map { backend.state.user(it).profile.str(BackendState.P_FULLNAME) }
        // The row's name is the characters' full names in the order picked, joined by
        // joinToString's default comma and space.
        assertEquals(names.joinToString(), rows().single().findViewById<TextView>(R.id.chatName).text.toString())

        rows().single().performClick()
        idle()
        // Only ids are compared, as the recorded GroupChat wraps the whole chat.
        assertEquals(listOf(group.id), opened.map { it.chat.id })
    }

    @Test
    fun aChatsShownAnswerIsMarkedViewedSoTheNextLoadShowsNoUnreadCount() {
        val (_, chatId) = openAnsweredChat(backend)
        val chat = backend.state.chats.getValue(chatId)
        // Reads under the backend state's lock, as the stub server also touches that state. The
        // wait ends when the member other than the first character has no unread messages, before
        // the list opens.
        waitFor { synchronized(backend.state) { backend.state.unread(chat, chat.members.first { it != characters[0] }) == 0 } }
        val rows = openChats()
        // The list (one for the app) shows the rows it last loaded until the Chats tab's own load ends.
        waitFor { rows().singleOrNull()?.findViewById<View>(R.id.chatNewMessages)?.visibility == View.GONE }
    }

    @Test
    fun aLoadThatFailsOtherwiseThanOnTheNetworkIsNotTriedAgainAtOnce() {
        // The stored list can't be written (as on a full disk), so each load fails there, the device being online.
        koin.get<DialogsDatabase>().openHelper.writableDatabase
            .execSQL("CREATE TRIGGER full BEFORE INSERT ON dialogs BEGIN SELECT RAISE(ABORT, 'database or disk is full'); END")
        // A chat on the server gives the load a row to write, so the trigger fires.
        chatWith(backend, characters[0], "Hello there")
        val errors = mutableListOf<Event>()
        // Collects every event posted on EventBus; the finally block removes the listener so it
        // does not outlive this test.
        val listener = object : EventListener { override fun onEvent(event: Event) { errors += event } }
        EventBus.listeners += listener
        try {
            openChats()
            awaitMain(10_000) { errors.isNotEmpty() }
            // Fifty rounds of a 20 ms idle plus a 20 ms real sleep give about 1 s of fake and 1 s
            // of real time for any retry to show up.
            repeat(50) { idle(); Thread.sleep(20) }
            // Only ErrorMessage events whose error text carries the trigger's message are counted,
            // so other events cannot change the count.
            assertEquals(1, errors.count { (it as? ErrorMessage)?.error?.message?.contains("disk is full") == true })
        } finally {
            EventBus.listeners -= listener
        }
    }

    @Test
    fun aTapOnThePremiumBannerOpensThePaywall() {
        val tracker = RecordingTracker()
        tracker.install()
        openChats()
        // Takes the first ComposeView among the list's children as the banner. The lambda reads it
        // again on each call and yields null while the list is absent.
        val banner = { activity.findViewById<RecyclerView>(R.id.chatListRecyclerView)?.let { list -> (0 until list.childCount).map(list::getChildAt).filterIsInstance<ComposeView>().firstOrNull() } }
        // A ComposeView gets its one child view once its content is set, so this waits for the
        // banner to be composed.
        waitFor { banner()?.childCount == 1 }
        // Calls the first node's OnClick action directly instead of sending a touch.
        nodes(banner()!!).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is PaywallBottomSheet }
        // Exactly one paywall_screen_opened event must exist, and its trigger parameter names the
        // banner.
        assertEquals("banner", tracker.events.single { it.eventName == "paywall_screen_opened" }.params["trigger"])
    }

    @Test
    fun aLongPressedChatIsDeletedFromItsMenu() {
        val tracker = RecordingTracker()
        tracker.install()
        val chatId = chatWith(backend, characters[0], "Hello there")
        val rows = openChats()
        waitFor { rows().size == 1 }
        rows().single().performLongClick()
        idle()
        // The long press shows a popup whose content is a RecyclerView. It must be measured and
        // laid out by hand, 400 px wide and up to 800 px tall, before it has child rows to click.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 400, menu.measuredHeight)
        // The first menu row is the delete action.
        menu.getChildAt(0).performClick()
        waitFor { rows().isEmpty() && tracker.events.any { it.eventName == "delete_chat_clicked" } }
        // The server keeps the chat but empties its messages, so getValue still finds it.
        assertTrue(backend.state.chats.getValue(chatId).messages.isEmpty())
        // Exactly one delete event is recorded, with chat set to bot.
        assertEquals("bot", tracker.events.single { it.eventName == "delete_chat_clicked" }.params["chat"])
    }

    @Test
    fun theNewestChatIsFirstAndAMessageFromTheStreamMovesItsChatToTheTopWithOneMoreUnread() {
        chatWith(backend, characters[0], "Hello there")
        chatWith(backend, characters[1], "Are you there?")
        val rows = openChats()
        waitFor { rows().size == 2 }
        // Newest first, to the millisecond: the second chat was written to last.
        assertEquals(characters.take(2).reversed().map { backend.state.user(it).profile.str(BackendState.P_FULLNAME) },
            rows().map { it.findViewById<TextView>(R.id.chatName).text.toString() })
        val lowerName = rows()[1].findViewById<TextView>(R.id.chatName).text.toString()
        // The lower row's dialog is read from the shared ChatListState to learn its id and friend;
        // index 1 matches row 1 because the state and the rows share one order.
        val lower = koin.get<ChatListState>().chatListViewData.value[1].dialog

        // A new message to the same friend lands in the existing dialog, so chatWith returns its
        // id and the app learns of it from the message stream.
        assertEquals(lower.id, chatWith(backend, lower.friend.id, "Still there?"))
        waitFor { rows()[0].findViewById<TextView>(R.id.chatName).text.toString() == lowerName }
        // The moved chat now counts 2 unread, the earlier one plus the new one, and the other chat
        // keeps 1.
        assertEquals(listOf("2", "1"), rows().map { it.unread() })
    }
}
