package interactors

import app.bot2.DescriptionPreset
import app.di.BotRepository

/** The wizard's personality step saves the chosen description presets on the bot (`UpdateOblaRix`). */
class UpdateCustomBotInteractor(private val botsRepository: BotRepository) {
    suspend fun createBot(botId: Long, presets: List<DescriptionPreset>) = botsRepository.updateOblaRix(
        botId = botId, name = null, nickname = null, age = null, ownerId = null, interestIds = null,
        avatarUrl = null, gender = null, sendsPremiumContent = null, isAnime = null,
        descriptionTags = presets, behaviorTags = null, isPublic = null,
    )
}
