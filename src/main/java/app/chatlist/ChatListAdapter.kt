/*
 * Shows a mixed list of chats and special rows in a RecyclerView, diffing updates with
 * ChatItemDiffCallback. getItemViewType turns each item's type into a view-type number,
 * onCreateViewHolder builds the holder for that number, and onBindViewHolder casts the holder back
 * by item type. The three steps must agree: a type mapped to the wrong number gives a failed cast
 * on bind. Click callbacks go in when holders are created, not on bind.
 */
package app.chatlist

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import app.chat5.AddFriendsItem
import app.chat5.Chat
import app.chat5.ChatListItem
import chat.IncomingRequestsSeparator
import app.chat5.PremiumBanner

class ChatListAdapter(
    private val onChatClickedInChatsList: (Chat) -> Unit,
    private val onChatLongClicked: (Chat, Int) -> Unit,
    private val onAddButtonClicked: () -> Unit,
    private val onPremiumBannerClicked: () -> Unit,
    private val onCreateGroupChatClicked: () -> Unit
) : ListAdapter<ChatListItem, ItemViewHolder>(ChatItemDiffCallback) {

    private companion object {
        const val CHAT_VIEW_TYPE = 1
        const val ADD_FRIENDS_VIEW_TYPE = 2
        const val PREMIUM_BANNER_TYPE = 3
        const val SEPARATOR_HEADER_TYPE = 4
        const val REQUESTS_SEPARATOR_TYPE = 5
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is Chat -> CHAT_VIEW_TYPE
            is AddFriendsItem -> ADD_FRIENDS_VIEW_TYPE
            is PremiumBanner -> PREMIUM_BANNER_TYPE
            is IncomingRequestsSeparator -> REQUESTS_SEPARATOR_TYPE
            // A null item gives -1, which onCreateViewHolder has no branch for, so it fails with
            // "unexpected view type".
            null -> -1
            // This line will trigger compilation error if a new type is added and is not handled here
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is Chat -> (holder as ChatViewHolder).bind(item)
            is AddFriendsItem -> holder as AddFriendsViewHolder
            is PremiumBanner -> (holder as PremiumBannerViewHolder).bind()
            is IncomingRequestsSeparator -> (holder as CreateGroupChatViewHolder).bind()
            null -> {
                // do nothing
            }
            // This line will trigger compilation error if a new type is added and is not handled here
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            CHAT_VIEW_TYPE -> ChatViewHolder(parent, onChatClickedInChatsList, onChatLongClicked)
            ADD_FRIENDS_VIEW_TYPE -> AddFriendsViewHolder.create(parent, onAddButtonClicked)
            // Compose-based holders each get a new ComposeView built from the parent's context.
            PREMIUM_BANNER_TYPE -> PremiumBannerViewHolder(
                ComposeView(context = parent.context),
                onPremiumBannerClicked
            )
            SEPARATOR_HEADER_TYPE -> IncomingRequestsSeparatorViewHolder.create(parent)
            REQUESTS_SEPARATOR_TYPE -> CreateGroupChatViewHolder(
                ComposeView(context = parent.context),
                onCreateGroupChatClicked
            )

            else -> error("unexpected view type")
        }
    }
}
