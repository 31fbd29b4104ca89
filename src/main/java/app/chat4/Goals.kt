/*
 * Goal content for a chat, holding the goal with optional progress and hint, the bot's name and
 * profile id, and nextGoalAt.
 */
package app.chat4

import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import kotlin.random.Random

/**
 * The random default dialogID makes two otherwise equal Goals unequal.
 */
internal data class Goals(
    val goal: Goal,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?,
    val botName: String,
    val botProfileId: Long,
    val nextGoalAt: Long,
    private val dialogID: Long = Random.nextLong(),
) : ChatScreen(), ChatContentBinding
