/*
 * Bundles bot name, goal and profile id into one value.
 */
package app.ixnono

import app.bot2.Goal

data class OpenGoalsDialog(val botName: String, val goal: Goal, val botProfileId: Long)
