/*
 * Looks up the bot, takes its first goal not yet completed, and sends the repository a countdown
 * request carrying that goal's id and the bot id.
 */
package app.domain

import app.di.BotRepository
import app.proto.GoalProgress as GoalCountdown

class BotGoalCountdownUseCase(
    private val botsRepository: BotRepository,
) {
    suspend operator fun invoke(botId: Long) {
        val bot = botsRepository.getBotById(botId)
        // A bot whose goals are all completed, or that has none, sends no request.
        val notCompletedGoal = bot.goals.firstOrNull { !it.completed } ?: return

        val goalCountdown: GoalCountdown = GoalCountdown.newGoalBuilder().apply {
            setGoalId(notCompletedGoal.id)
            setBotUserId(botId)
        }.build() as GoalCountdown

        botsRepository.setGoalCountdown(goalCountdownRequest = goalCountdown)
    }
}
