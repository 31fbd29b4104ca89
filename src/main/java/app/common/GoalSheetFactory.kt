/*
 * Builds a GoalBottomSheet and puts the bot, goal, hint, progress and source data in its arguments
 * bundle. The sheet can then read them back, including after the system recreates it.
 */
package app.common

import androidx.core.os.bundleOf
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.model.screen.ParcelableOrigin
import app.quavevex.GoalBottomSheet

/** Makes the goals sheet (GoalBottomSheet) with its arguments, under the keys the sheet reads. */
object GoalSheetFactory {
    fun create(
        botName: String,
        botProfileId: Long,
        goalProgress: GoalProgress?,
        goalHint: GoalHint?,
        goal: Goal,
        screenSource: ParcelableOrigin,
        nextGoalAt: Long
    ): GoalBottomSheet = GoalBottomSheet().apply {
        // bundleOf stores each value by its runtime type; a missing progress or hint goes in as a
        // null entry under its key.
        arguments = bundleOf(
            "bot_name_arg" to botName,
            "bot_profile_id_arg" to botProfileId,
            "goal_progress_arg" to goalProgress,
            "goal_hint_arg" to goalHint,
            "goal_arg" to goal,
            "screen_source_arg" to screenSource,
            "next_goal_at_arg" to nextGoalAt
        )
    }
}
