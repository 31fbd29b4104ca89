/*
 * Runs from the view model's init. It sets the force-update flag when required, then suspends
 * collecting the checker's update state and hands each value to DownloadStatusCollector.
 */
package appupdate

import kotlinx.coroutines.flow.collectLatest

class InitLoader(private val viewModel: AppUpdateViewModel) {
    suspend operator fun invoke() {
        if (viewModel.appUpdateRepository.isForceUpdateRequired()) {
            val state = viewModel.uiState
            state.value =
                state.value.copy(isLoading = false, isForceUpdate = true)
        }

        viewModel.appUpdateRepository.updateState.collectLatest(DownloadStatusCollector(viewModel))
    }
}
