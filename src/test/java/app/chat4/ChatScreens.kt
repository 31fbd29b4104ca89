package app.chat4

import android.view.View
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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import stubs.backend.BackendServer
import stubs.backend.BackendState
import testing.awaitMain
import testing.awaitOnMain
import testing.shownTexts
import chat.item.TextMessageItem

/** The chat rows that Home's Chats tab shows now, top first. */
internal fun chatRows(activity: MainActivity): List<View> =
    activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ChatListMessagesFragment>().singleOrNull()
        ?.view?.findViewById<RecyclerView>(R.id.chatListRecyclerView)
        ?.let { list -> (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.chatName) != null } }.orEmpty()

/** The first chat row of Home's Chats tab, once the list shows one. */
internal fun firstChatRow(activity: MainActivity): View = awaitOnMain(10_000) { chatRows(activity).firstOrNull() }

/** The chat screen that a tapped row opened in the router's container. */
internal fun openedChat(activity: MainActivity): ChatFragment =
    awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ChatFragment }

/** The user writes [text] to [character] and waits for its answer (left unread); gives the chat's id. */
internal fun chatWith(backend: BackendServer, character: Long, text: String): String = runBlocking {
    val koin = GlobalContext.get()
    val id = koin.get<ChatDataSource>().fetchChatId(character)
    val count = backend.state.chats[id]?.messages?.size ?: 0
    koin.get<ChatRepository>().sendMessageWithMetadata(id, text, emptyMap())
    withTimeout(10_000) { while (backend.state.chats.getValue(id).messages.size < count + 2) delay(10) }
    id
}

/**
 * Says "Hello there" to the first character and waits for its answer, then opens
 * that chat from Home's Chats tab, [before] given the chat's id ahead of the app's start. Gives the chat screen and the chat's id.
 */
internal fun openAnsweredChat(backend: BackendServer, before: (String) -> Unit = {}): Pair<ChatFragment, String> {
    val chatId = chatWith(backend, backend.state.bots.values.first().userId, "Hello there")
    runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
    before(chatId)
    skipOnboarding()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    firstChatRow(activity).performClick()
    return openedChat(activity) to chatId
}

/** The message rows that [chat] shows now. */
internal fun messageRows(chat: ChatFragment): List<MessageItemView> {
    val list = chat.binding.contentLayout.recycler
    return (0 until list.childCount).map(list::getChildAt).filterIsInstance<MessageItemView>()
}

/** The row of [chat] that shows [text], once its message shows viewed (marked as it came into view), so that it can be selected. */
internal fun viewedRow(chat: ChatFragment, text: String): () -> MessageItemView? {
    val list = chat.binding.contentLayout.recycler
    awaitMain(10_000) {
        chat.messagesAdapter.currentList.any { it is TextMessageItem && text in it.visibleText && it.isActive } &&
            !list.hasPendingAdapterUpdates() && !list.isLayoutRequested
    }
    return { messageRows(chat).firstOrNull { row -> shownTexts(row).any { text in it } } }
}

/** The private chat with the first character as the app's chat source opens it: its id, server state and me, its other member. */
internal class CharacterChat(backend: BackendServer) {
    val character = backend.state.bots.values.first().userId
    val id = runBlocking { GlobalContext.get().get<ChatDataSource>().fetchChatId(character) }
    val state = backend.state.chats.getValue(id)
    val me = backend.state.user(state.members.first { it != character })
    fun texts() = state.messages.toList().map { it.msg(BackendState.M_TEXT).str(1) }
}

/** Taps the toolbar's dots of [chat] and the menu's [item]. */
internal fun pickFromTheMenu(chat: ChatFragment, item: String) {
    val dots = chat.binding.toolbarLayout.root.findViewById<View>(R.id.chatToolbarDotsButton)
    awaitMain { dots.visibility == View.VISIBLE }
    dots.performClick()
    val menu = awaitOnMain { chat.attachmentPopup?.takeIf { it.isShowing } }.contentView as RecyclerView
    menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
    menu.layout(0, 0, 400, menu.measuredHeight)
    (0 until menu.childCount).map(menu::getChildAt).single { item in shownTexts(it) }.performClick()
}
