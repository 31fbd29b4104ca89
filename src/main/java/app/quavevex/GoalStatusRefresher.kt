/*
 * Buys the view model's goal timer as a goal hint with gems, passing its price and id. A null
 * timer throws before anything is spent.
 */
package app.quavevex

import app.model.screen.ParcelableOrigin
import app.domain.entity.GoalHint as GoalHintEntity

class GoalStatusRefresher(val viewModel: GoalsDialogViewModel) {
    suspend fun refresh() {
        val goalTimer = viewModel.goalTimer!!
        viewModel.gemsManager.spendGemsOnProduct(
            GoalHintEntity(
                price = goalTimer.price,
                id = goalTimer.id
            ),
            ParcelableOrigin.GoalHint
        )
    }
}
