/*
 * Blocks the viewed profile, then records the click and reloads the profile. On success it marks
 * the profile blocked and shows a snack bar with the nickname; on failure it posts an error event.
 */
package app.profile5

import com.cytero.rolechat.R
import app.errors.SilentException
import app.events.EventBus
import app.errors.ErrorMessage
import app.model.screen.BankAccountSource
import kotlinx.coroutines.CancellationException

internal class BlockedUserCoroutine(private val viewModel: ProfileViewModel) {
        suspend fun invoke() {
            val result = try {
                viewModel.blockProfileInteractor.execute(viewModel.profileId)
                viewModel.sendBlockUserClickedStatsInteractor.trackBlockUserClicked(BankAccountSource)
                viewModel.observeProfile()
                Result.success(Unit)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still cancels instead of becoming a
                // failure result.
                if (e is CancellationException) throw e
                Result.failure(e)
            }

            // The snack bar is shown only after a successful block
            if (result.isSuccess) {
                viewModel.isBlocked = true
                // Falls back to "User" when no profile or nickname is loaded.
                val name = viewModel.profile.value?.nickname ?: "User"
                viewModel.toastManager.show(viewModel.stringManager.getString(arrayOf(name), R.string.user_blocked_snack_bar))
            }

            // SilentException failures end here without an error message.
            val error = result.exceptionOrNull()
            if (error != null && error !is SilentException && error !is CancellationException) {
                EventBus.onEvent(ErrorMessage(error))
            }
        }
}
