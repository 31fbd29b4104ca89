package app.chat4

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.ChatScreen
import kotlinx.coroutines.launch

/** No-argument callback of the chat view model; [kind] selects the body. */
internal class ChatViewModelListener(private val viewModel: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The header's go-pro button opens the paywall for this chat.
            0 -> viewModel.viewModelScope.launch {
                val friendId = viewModel.chatScreenParams.friendId
                viewModel.paywallRouter.showPaywall(
                    Paywall(ChatScreen, friendId = friendId),
                    ChatScreen,
                    ChatType.BtnGoPro,
                    friendId = friendId
                )
            }
            else -> throw UnsupportedOperationException("ChatViewModelListener kind $kind")
        }
    }
}
