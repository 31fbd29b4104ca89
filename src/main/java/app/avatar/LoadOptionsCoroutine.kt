/*
 * Fetches avatar presets and publishes them to the view model's presetsState, with
 * isUploadingState set true before the fetch and false after it. isGeneratingState is cleared
 * before the fetch and set true only on failure. Cancellation is rethrown; other failures are
 * caught, and those that are not NetworkException are logged.
 */
package app.avatar

import app.bot2.AvatarPreset
import app.events.EventBus as ErrorContext
import app.logging.ErrorLogger
import network.NetworkException
import kotlinx.coroutines.CancellationException

class LoadOptionsCoroutine(
    val viewModel: CreateBotAvatarViewModel,
) {
    suspend operator fun invoke() {
        viewModel.isUploadingState.value = true
        viewModel.isGeneratingState.value = false
        val result: Result<List<AvatarPreset>> = try {
            Result.success(viewModel.getBotAvatarPresetsInteractor.botsRepository.getAvatarPresets().toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { throwable ->
            viewModel.isGeneratingState.value = true
            if (throwable !is NetworkException) {
                if (throwable !is CancellationException) {
                    ErrorLogger.w(throwable, ErrorContext)
                }
            }
        }
        result.onSuccess { options ->
            var presets: List<AvatarPreset> = options
            // With the redesign flag on, selectedPresetAtStart is prepended: start preset S and
            // fetched [A, B] give [S, A, B], and a duplicate S is not removed.
            if (viewModel.createBotViewModel.isAiRedesignEnabled) {
                viewModel.selectedPresetAtStart?.let { preset ->
                    presets = listOf(preset) + presets
                }
            }
            viewModel.presetsState.value = presets
            viewModel.hasPendingUpload = true
        }
        viewModel.isUploadingState.value = false
    }
}
