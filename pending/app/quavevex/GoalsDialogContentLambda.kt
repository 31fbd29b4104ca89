/*
 * Holds the arguments of one goal composable so Compose can run it again on recomposition. invoke
 * ignores the changed value it is given and passes the captured changed flags, with the lowest bit
 * set, through updateChangedFlags. The captured default flags are passed on as they are.
 */
package app.quavevex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bot2.Goal
import app.proto.ComposeHelpers
import app.proto.ComposeHelpers2

// Restarts the goal card (kind 0) or goal item (other kinds) with the captured arguments.
class GoalsDialogContentLambda(
    val contentModifier: Modifier,
    val renderedGoal: Goal,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ComposeHelpers.GoalCard(
                contentModifier,
                renderedGoal,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> ComposeHelpers2.GoalItem(
                contentModifier,
                renderedGoal,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
