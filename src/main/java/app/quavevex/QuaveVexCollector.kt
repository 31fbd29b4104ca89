/*
 * Spends gems on the view model's goal snapshot. A failure clears the button's loading flag and
 * stops there. On success it sets the goal countdown for the session and sends a refresh signal.
 */
package app.quavevex

import app.model.screen.ParcelableOrigin
import kotlinx.coroutines.flow.update

class QuaveVexCollector(val viewModel: GoalsDialogViewModel) {
    suspend fun collect() {
        viewModel.gemsManager.spendGemsOnProduct(viewModel.goalSnapshot, ParcelableOrigin.Goal).onFailure {
            viewModel.buttonState.update { state -> state.withLoading(loading = false) }
            return
        }

        viewModel.setGoalCountdownInteractor(viewModel.sessionId)
        viewModel.refreshChannel.send(Unit)
    }
}
