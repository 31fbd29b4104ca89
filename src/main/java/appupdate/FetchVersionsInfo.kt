/*
 * Loads version info through the checker while the loading flag is shown. A VersionsInfo result
 * clears loading, while any other success value leaves it set. A failure clears loading and emits
 * a message id on the view model's effects, which appears as a snackbar.
 */
package appupdate

import com.cytero.rolechat.R
import updates.VersionsInfo

class FetchVersionsInfo(private val viewModel: AppUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoading = true
        )

        viewModel.appUpdateRepository.downloadUpdate().onSuccess { response ->
            when (response) {
                is VersionsInfo -> {
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(isLoading = false)
                }

                else -> {}
            }
        }.onFailure {
            viewModel.uiState.value =
                viewModel.uiState.value.copy(isLoading = false)
            viewModel.effects.emit(
                R.string.app_update_failed_to_load_versions_info
            )
        }

    }
}
