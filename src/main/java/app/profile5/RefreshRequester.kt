/*
 * Sends the pending gift to the current profile id, then opens that profile's screen, but only if
 * sendPending returns without throwing.
 */
package app.profile5

import app.chat5.Gift
import app.model.screen.BankAccountSource

class RefreshRequester(private val viewModel: ProfileViewModel, private val request: Gift) {

    suspend fun refresh() {
        viewModel.sendGiftInteractor.sendPending(request, viewModel.profileId, BankAccountSource)
        viewModel.openProfileScreen(viewModel.profileId)
    }
}
