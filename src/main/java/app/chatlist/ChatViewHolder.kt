package app.chatlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat5.Chat
import app.chat5.TextMessage
import com.cytero.rolechat.R

/**
 * A chat row (item_chat): the other side's name (the group's name for a group chat), the last
 * message's text and the count of new messages, hidden at zero. A tap hands the chat on; a long
 * press hands it on with its position.
 */
class ChatViewHolder(
    parent: ViewGroup,
    private val onClick: (Chat) -> Unit,
    private val onLongClick: (Chat, Int) -> Unit,
) : ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)) {

    private val name: TextView = itemView.findViewById(R.id.chatName)
    private val lastMessage: TextView = itemView.findViewById(R.id.chatLastMessage)
    private val newMessages: TextView = itemView.findViewById(R.id.chatNewMessages)

    fun bind(chat: Chat) {
        val dialog = chat.dialog
        name.text = if (dialog.isGroup) chat.groupName else dialog.friend.fullName
        lastMessage.text = (chat.lastMessage as? TextMessage)?.name.orEmpty()
        newMessages.text = chat.newMessagesAmount.toString()
        newMessages.visibility = if (chat.newMessagesAmount > 0) View.VISIBLE else View.GONE
        itemView.setOnClickListener { onClick(chat) }
        itemView.setOnLongClickListener {
            onLongClick(chat, bindingAdapterPosition)
            true
        }
    }
}
