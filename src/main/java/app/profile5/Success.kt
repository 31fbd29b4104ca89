/*
 * Goal status that is passed to statusState after the profile loads.
 */
package app.profile5

import app.bot2.Goal

data class Success(val goal: Goal?, val nextGoalAt: Long) : ChatContext()
