/*
 * Sends the chat's dialog message to the router as a text event after showing a toast, and does
 * nothing when the screen has no chat id.
 */
package app.chat4

import app.events.TextComposable
import app.model.screen.ChatScreen
import app.profile.share.ShareCallback

class ButtonEventEmitter(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.chatScreenParams.chatId == null) return
        val chatId = viewModel.chatScreenParams.chatId!!
        val message = viewModel.getDialogMessagesInteractor(
            chatId = chatId,
            screen = ChatScreen.DEFAULT,
            shareCallback = ShareCallback.Button
        )

        // The toast is shown first, and only then is the event built from the fetched message.
        viewModel.toastManager.run {
            show()
            val chatEvent = TextComposable(message)
            viewModel.router.emit(chatEvent)
        }
    }
}
