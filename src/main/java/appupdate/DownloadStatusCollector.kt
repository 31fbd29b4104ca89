/*
 * Turns each download status from the checker into UI state. Installing means the download
 * finished: it is logged and the state is marked downloaded. Downloading keeps loading on and
 * copies the progress. An error is logged, clears loading and emits a failure message id, and idle
 * changes nothing. InitLoader feeds this collector through collectLatest.
 */
package appupdate

import com.cytero.rolechat.R
import updates.AnalyticsEvent
import updates.DownloadError
import updates.DownloadIdle
import updates.DownloadStatus
import updates.Downloading
import updates.Installing

class DownloadStatusCollector(private val viewModel: AppUpdateViewModel) : suspend (DownloadStatus) -> Unit {
    override suspend fun invoke(status: DownloadStatus) {
        when (status) {
            Installing -> {
                viewModel.appUpdateStatsInteractor.logEvent(AnalyticsEvent.APK_DOWNLOADED)
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, isDownloaded = true)
            }

            is Downloading -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = true,
                    updateProgress = status.progress,
                )
            }

            DownloadError -> {
                viewModel.appUpdateStatsInteractor.logEvent(AnalyticsEvent.APK_DOWNLOAD_ERROR)
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
                // Because effects has a buffer slot with DROP_OLDEST, this emit returns without
                // waiting for the snackbar.
                viewModel.effects.emit(R.string.app_update_failed_to_update)
            }

            DownloadIdle -> {}
        }
    }
}
