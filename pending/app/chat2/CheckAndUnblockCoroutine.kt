/*
 * Sends an unblock request for the current chat, then refreshes the profile. The view model's
 * isRecordingEnabled flag serves as a busy guard, so a call made while one is running does
 * nothing.
 */
package app.chat2

import app.chat.state.P2pChat
import app.events.EventBus
import app.logging.ErrorLogger
import app.model.screen.ChatScreen
import app.notice.AppNotifier
import com.cytero.rolechat.R
import java.util.concurrent.CancellationException
import network.NetworkException

class CheckAndUnblockCoroutine(
    private val viewModel: ChatScreenViewModel
) {
    suspend fun run() {
        val friendProfile = (viewModel.chatParamsController.chatLinkState.value as? P2pChat)?.friendProfile
        if (friendProfile != null) {
            // If the controller says the friend is not unblocked, a notice with the friend's name
            // is shown and no request is sent. Non-P2P chats skip this check.
            if (!viewModel.chatParamsController.isUnblocked(friendProfile.userId)) {
                AppNotifier.showNoticeText(
                    manager = viewModel.toastManager,
                    text = viewModel.stringManager.getString(
                        arrayOf(friendProfile.fullName),
                        R.string.chat_input_unblock_owner_first
                    )
                )
                return
            }
        }

        val flow = viewModel.chatIdValue
        // Returns if the flag is already set or no chat id is known. Otherwise the flag is raised
        // before any call.
        if (viewModel.isRecordingEnabled.value || flow == null) return
        viewModel.isRecordingEnabled.value = true

        try {
            viewModel.unblockProfileInteractor.unblockUser(flow, ChatScreen)
            // Runs only after unblockUser returns. A throw from either call goes to the handlers
            // below.
            viewModel.refreshProfileInteractor.api.refreshProfile(flow, false)
            viewModel.isRecordingEnabled.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Network errors are not logged, but every non-cancellation failure still clears the
            // flag.
            if (e !is NetworkException) {
                ErrorLogger.w(e, EventBus)
            }
            viewModel.isRecordingEnabled.value = false
        }
    }
}
