package app.onboarding

import app.di.BotRepository

/** The onboarding character an advertising link names, from the bots' onboarding service. */
class GetOnboardingBotByIdInteractor(private val botsRepository: BotRepository) {
    suspend operator fun invoke(botId: Long) = botsRepository.getOnboardingBotById(botId)
}
