/*
 * Tells DiffUtil how to match chat list items between two list versions. Chats are matched by
 * dialog id. Each other listed item type counts as one item, and items of different types never
 * match.
 */
package app.chatlist

import androidx.recyclerview.widget.DiffUtil
import app.chat5.AddFriendsItem
import app.chat5.Chat
import app.chat5.ChatListItem
import chat.IncomingRequestsSeparator
import app.chat5.PremiumBanner

object ChatItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
    /**
     * Content sameness rests entirely on the items' equals.
     */
    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        if (oldItem is Chat && newItem is Chat) {
            // Matching on dialog id means a chat whose other fields change is treated as changed
            // rather than removed and reinserted.
            return oldItem.dialog.id == newItem.dialog.id
        }
        if (oldItem is AddFriendsItem && newItem is AddFriendsItem) {
            // Any two AddFriendsItem values count as the same item, as for the next two types.
            return true
        }
        if (oldItem is PremiumBanner && newItem is PremiumBanner) {
            return true
        }
        if (oldItem is IncomingRequestsSeparator && newItem is IncomingRequestsSeparator) {
            return true
        }

        // Items of differing types, or types not listed above, never match.
        return false
    }
}
