package bot.setup

import app.di.BotRepository

/**
 * Holds the given BotRepository; the wizard's personality step reads the description presets through it.
 */
class BotsRepositoryWrapper(val botsRepository: BotRepository) {
    suspend fun getDescriptionPresets() = botsRepository.getDescriptionPresets()
}
