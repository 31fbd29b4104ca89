/*
 * Links the messages page's list to its view model. The adapter gets the view model's handlers for
 * chat taps, adding friends, the premium banner and group creation, plus this fragment's menu.
 * Each row list the view model emits is submitted to the adapter while the view is started. A long
 * press opens a popup whose delete entry goes to the view model.
 */
package app.chatlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.PopupWindow
import app.chat5.Chat
import app.chatlist2.GroupChatViewModel
import app.popup.PopupDirection
import app.popup.PopupMenuItem
import app.ui.common.SharedUi
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The chat list's messages page: the rows of the page's view model, each chat with its count of
 * unread messages; a tapped chat opens through the view model.
 */
class ChatListMessagesFragment : Fragment(R.layout.fragment_chat_list_messages_page) {
    private val viewModel by viewModel<GroupChatViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ChatListAdapter(viewModel::onChatClicked, ::showChatMenu, viewModel::onAddButtonClicked, viewModel::onPremiumBannerClicked, viewModel::onCreateGroupChatClicked)
        view.findViewById<RecyclerView>(R.id.chatListRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Collection runs only while the view's lifecycle is at least STARTED and restarts on
        // return, so no list reaches a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(adapter::submitList)
            }
        }
    }

    private var popupWindow: PopupWindow? = null

    /** A long-pressed chat gets a menu with its single delete entry, drawn in red. */
    private fun showChatMenu(chat: Chat, position: Int) {
        // Only one menu is open at a time: any earlier popup is closed first.
        popupWindow?.dismiss()
        // If the pressed row is no longer laid out or the view is gone, no menu opens.
        val anchor = view?.findViewById<RecyclerView>(R.id.chatListRecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val delete = PopupMenuItem(chat, getString(R.string.chat_menu_delete_chat), null, false, R.color.red)
        popupWindow = SharedUi.showPopupMenu(listOf(delete), layoutInflater, anchor, {
            popupWindow?.dismiss()
            viewModel.onDeleteChatClicked(chat)
        }, PopupDirection.DOWN_RIGHT)
    }
}
