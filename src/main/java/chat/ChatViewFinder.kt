/*
 * Returns one of the coordinator's child views, looked up by id and chosen by the i given at
 * construction. 0 is the content container, 1 the empty-chat stub, 2 the messages list, 3 the
 * bottom menu container and 4 the chat input. Any other value gives the typing view. The lookup
 * runs on each invoke and yields null when the id is absent.
 */
package chat

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView
import com.cytero.rolechat.features.chat.messages.input.ChatInputView

internal class ChatViewFinder(
    val coordinatorView: ChatCoordinatorView,
    val i: Int
) : () -> View? {
    override fun invoke(): View? {
        return when(i) {
            0 -> {
                coordinatorView.findViewById<ViewGroup?>(R.id.chatContentContainer)
            }
            1 ->{ coordinatorView
                .findViewById<ComposeView?>(R.id.emptyChatStubComposable)}
            2 ->{coordinatorView.findViewById<RecyclerView?>(R.id.recyclerMessages)}
            3 ->{coordinatorView.findViewById<ViewGroup?>(R.id.sendMessageBottomMenuContainer)}
            4 ->{coordinatorView.findViewById<ChatInputView?>(R.id.sendMessageChatInputView)}
            else ->{coordinatorView.findViewById<ViewGroup?>(R.id.typingView)}
        }
    }
}
