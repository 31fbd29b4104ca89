/*
 * Saves the chosen visibility for the bot being created while the shared loading flag is on.
 * Success tracks an analytics event and advances the creation flow, while failure only clears the
 * loading flag.
 */
package app.createbot2

import app.analytics.AnalyticsEvent
import app.logging.ErrorLogger
import network.NetworkException
import kotlinx.coroutines.CancellationException

suspend fun CreateBotVisibilityViewModel.saveVisibilityChoice(isPublic: Boolean) {
    createBotViewModel.isLoading.value = true
    val result = try {
        // If botId is null, the NullPointerException is caught below like any non-network error,
        // so it is logged and loading is cleared.
        updateOblaRixInteractor.updateBot(createBotViewModel.botId!!, isPublic = isPublic)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of being treated as
        // a failed save.
        if (e is CancellationException) {
            throw e
        }
        // Network failures are expected and are not logged, but they still fail the result.
        if (e !is NetworkException) {
            ErrorLogger.log(e)
        }
        Result.failure(e)
    }
    // On success isLoading is left true; only the failure path resets it.
    result.onSuccess {
        botVisibilityIsCreatedStatsInteractor.analytics.trackEvent(
            AnalyticsEvent("create_bot_visibility_chosen", mapOf("is_public" to isPublic))
        )
        createBotViewModel.goToNextStep()
    }
    result.onFailure {
        createBotViewModel.isLoading.value = false
    }
}
