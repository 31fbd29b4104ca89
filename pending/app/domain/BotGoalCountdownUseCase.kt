package app.domain

import app.di.BotRepository
import app.proto.GoalCountdown

class BotGoalCountdownUseCase(
    private val botsRepository: BotRepository,
) {
    suspend operator fun invoke(botId: Long) {
        val bot = botsRepository.getBotById(botId)
        // Only the first incomplete goal counts. With no goals, or all completed, nothing is sent.
        val notCompletedGoal = bot.goals.firstOrNull { !it.completed } ?: return

        val goalCountdown: GoalCountdown = GoalCountdown.newBuilder().apply {
            goalId = notCompletedGoal.id
            // this. is needed because the builder's botId shadows the parameter.
            this.botId = botId
        }.build()

        botsRepository.setGoalCountdown(goalCountdownRequest = goalCountdown)
    }
}
