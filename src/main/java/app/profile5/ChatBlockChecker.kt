/*
 * Unblocks the viewed profile through the unblock interactor, guarded by two early exits. If a
 * current profile exists and its userId is missing from the first list emitted by
 * getBlockedProfilesIdsFlowInteractor, it shows a toast naming that profile and stops. With a null
 * profile this check is skipped.
 */
package app.profile5

import app.model.screen.BankAccountSource
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.first
import network.NetworkException

class ChatBlockChecker(private val viewModel: ProfileViewModel) {

    suspend fun check() {
        val profile = viewModel.currentProfileState.value
        if (profile != null) {
            val unblockedProfiles = viewModel.getBlockedProfilesIdsFlowInteractor().first()
            if (!unblockedProfiles.contains(profile.userId)) {
                viewModel.toastManager.show(
                    text = viewModel.stringManager.getString(
                        arrayOf(profile.fullName),
                        R.string.chat_input_unblock_owner_first
                    )
                )
                return
            }
        }
        // A button already in LOADING means a request is running, so a repeated tap does nothing.
        if (viewModel.loadingState.value.unblockButton == ButtonState.LOADING) return

        viewModel.loadingState.value = viewModel.loadingState.value.copy(
            unblockButton = ButtonState.LOADING
        )
        // Only the failure path sets the button back to ACTIVE. On success, pendingUnblock is
        // cleared and the button stays LOADING.
        networkCall {
            viewModel.unblockProfileInteractor.unblockUser(viewModel.profileId, BankAccountSource)
            viewModel.reloadProfile()
        }
            .onSuccess { viewModel.pendingUnblock = false }
            .onFailure {
                // NetworkException failures skip support logging, but the button is restored in
                // both cases.
                if (it !is NetworkException) {
                    logSupportException(it)
                }
                viewModel.loadingState.value = viewModel.loadingState.value.copy(
                    unblockButton = ButtonState.ACTIVE
                )
            }
    }
}
