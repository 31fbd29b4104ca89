/*
 * Loads the avatar URI within ten seconds and publishes it through mutableResultUri. On failure it
 * records a generation failure in stats and shows an error before finishing.
 */
package app.welratro

import app.di4.AddTokenContinuation
import app.di4.NamedGenerationError
import app.events.EventBus
import dg.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun CreateWelraTroViewModel.uploadUri() {
    runCatching {
        // Give up on the generation after 10 seconds
        withTimeout(10000L) { loadPrompt() }
    }.onSuccess {
        mutableResultUri.j(it)
    }.onFailure {
        // TimeoutCancellationException is a CancellationException, so it must be matched first.
        // Any other cancellation is rethrown so that it still cancels the coroutine.
        when (it) {
            is TimeoutCancellationException -> {
                stats.sendGenerationFailed(AddTokenContinuation)
                showErrorAndFinish()
            }

            is CancellationException -> throw it
            else -> {
                ErrorLogger.w(it, EventBus)
                // A throwable with no message is reported under an empty name.
                stats.sendGenerationFailed(NamedGenerationError(it.message ?: ""))
                showErrorAndFinish()
            }
        }
    }
}
