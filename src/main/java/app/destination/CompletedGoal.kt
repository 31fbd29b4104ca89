/*
 * Destination showing a bot's completed goal, with alreadyPurchased defaulting to false.
 */
package app.destination

import app.bot2.Goal
import app.model.screen.ScreenSourceBase

data class CompletedGoal(
    val goal: Goal,
    val botName: String,
    val alreadyPurchased: Boolean = false,
) : ScreenSourceBase(id = "completed_goal")
