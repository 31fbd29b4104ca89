package app.chat4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chatlist.ChatListMessagesFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import testing.awaitOnMain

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

/** Every text shown under [view]. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
