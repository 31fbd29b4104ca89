package app.profile5

import android.net.Uri
import app.events.EventBus
import com.cytero.rolechat.R
import kotlinx.coroutines.CancellationException
import logging.ErrorLogger
import network.NetworkException
import notifications.showErrorStart

/**
 * Hands a picked image URI to the avatar interactor, refreshes the profile on success
 * and shows an error notification on failure.
 */
internal class UriLoader(
    private val viewModel: ProfileViewModel,
    private val uri: Uri?,
) {
    /** Saves the image behind [uri]; cancellation is rethrown, other failures are reported. */
    suspend operator fun invoke() {
        val failure = try {
            viewModel.updateAvatarInteractor.saveImageBytes(uri)
            null
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, rather than counting as a
            // failed save and showing an error.
            if (e is CancellationException) throw e
            e
        }
        if (failure == null) {
            // The profile is refreshed only after the save returned without throwing.
            viewModel.observeProfile()
        } else {
            // Network failures are not logged, but the error notification is still shown for them.
            if (failure !is NetworkException && failure !is CancellationException) {
                ErrorLogger.w(failure, EventBus)
            }
            viewModel.notificationManager.showErrorStart(
                text = R.string.common_unknown_error_msg,
                icon = R.drawable.ic_notify_red,
            )
        }
    }
}
