/*
 * Saves an edited message. If the input state is EditTextMessage, the original id and text are
 * sent with targetId as the new text. The edit state is then cleared.
 */
package app.chat2

import app.events.EventBus
import app.logging.ErrorLogger
import app.notice.AppNotifier
import com.cytero.rolechat.R
import java.util.concurrent.CancellationException
import network.NetworkException

class ReportErrorCoroutine(
    private val viewModel: ChatScreenViewModel,
    private val targetId: String
) {
    suspend fun run() {
        try {
            val it =
                viewModel.inputStateFlow.value
            if (it is EditTextMessage) {
                viewModel.editTextInteractor.editMessage(
                    messageId = it.originalMessageId,
                    originalMessage = it.originalMessage,
                    newMessage = targetId,
                )
            }
            // Cleared even when the input was not being edited. A failure skips this and shows a
            // generic error notice.
            viewModel.editMessageController.state.value = null
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not caught by the catch-all below.
            throw e
        } catch (e: Throwable) {
            if (e !is NetworkException) {
                ErrorLogger.w(e, EventBus)
            }
            viewModel.toastManager.showNoticeCode(R.string.common_unknown_error_try_again)
        }
    }
}
