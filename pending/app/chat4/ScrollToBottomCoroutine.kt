/*
 * Sends the typed text as a new text message to the current friend's chat. It then posts a
 * scroll-to-bottom dialog event. The selected role is the first value read from a mapped view of
 * the last result state.
 */
package app.chat4

import chat.DialogEvent
import app.chat5.ChatMessageSender
import app.coroutines.FlowBuilders
import app.coroutines.MappedFlow

class ScrollToBottomCoroutine(
    private val viewModel: ChatViewModel,
    private val inputText: String
) {
    suspend operator fun invoke() {
        viewModel.sendNewTextInteractor(
            text = inputText,
            type = ChatMessageSender.TEXT,
            chatId = viewModel.chatScreenParams.getFriendId(),
            selectedRole = FlowBuilders.first(MappedFlow(viewModel.lastResultState, 0)),
            premium = viewModel.chatState.isPremium.value,
            origin = viewModel.chatState.origin,
            isInferenceAvailable = viewModel.isRecordingAllowed
        )
        // This is posted only after the send call returns, so the scroll follows the send.
        viewModel.chatCoordinatorController.dialogEvents.post(DialogEvent.SCROLL_TO_BOTTOM)
    }
}
