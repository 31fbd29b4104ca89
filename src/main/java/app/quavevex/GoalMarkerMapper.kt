/*
 * Turns each list of bot-scoped markers into one value and passes it downstream. Kind 0 yields a
 * GoalHintState for the view model's goal timer; any other kind yields whether the goal's reward
 * counts as received. The view model's flag, timer and goal are read again on every emit.
 */
package app.quavevex

import app.domain.entity.BotScopedItem
import app.domain.entity.ItemType
import kotlinx.coroutines.flow.FlowCollector

class GoalMarkerMapper(
    val downstream: FlowCollector<Any?>,
    val viewModel: GoalsDialogViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a list throws here, and the element type is not checked.
                val markers = value as List<BotScopedItem>
                val goalTimer = viewModel.goalTimer
                // The result is None when the redesign is off or there is no timer. It is Opened
                // with the hint text when a GoalHint marker matches the timer's id, and otherwise
                // Locked at the timer's price.
                val hintState = if (!viewModel.isAbGoalsRedesignEnabled || goalTimer == null) {
                    GoalHintState.None
                } else if (markers.any { it.type == ItemType.GoalHint && it.id == goalTimer.id }) {
                    GoalHintState.Opened(goalTimer.text)
                } else {
                    GoalHintState.Locked(goalTimer.price)
                }
                downstream.emit(hintState)
            }

            else -> {
                val markers = value as List<BotScopedItem>
                val goal = viewModel.goal
                // Without the redesign or a gem lock, goal.completed decides. Otherwise the reward
                // counts as received only when a QuaveVex marker carries the goal's uniqueId.
                val quaveVexReceived = if (!viewModel.isAbGoalsRedesignEnabled || !goal.imageLockedByGems) {
                    goal.completed
                } else {
                    markers.any { it.type == ItemType.QuaveVex && it.id == goal.uniqueId }
                }
                downstream.emit(quaveVexReceived)
            }
        }
    }
}
