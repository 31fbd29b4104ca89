/*
 * When the interactor allows the search tooltip, waits half a second and then posts it as the
 * pending action.
 */
package app.chatlist

import kotlinx.coroutines.delay

class SearchDelayJob(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        if (viewModel.needToShowSearchTooltipInteractor.shouldShowTooltip()) {
            delay(500)
            viewModel.pendingActionFlow.value = InApp.SEARCH
        }
    }
}
