/*
 * Destination registered under the "bot_gallery" id, holding a profile, bot name, optional goal
 * and nextGoalAt.
 */
package app.destination

import app.bot2.Goal
import app.model.screen.ScreenSourceBase

data class IxnoNo(
    val profileId: Long,
    val botName: String,
    val goal: Goal?,
    val nextGoalAt: Long,
) : ScreenSourceBase(id = "bot_gallery")
