package bot.setup

import app.bot2.UserPreferences
import app.di.BotRepository

/**
 * Holds the given BotRepository and exposes it unchanged to callers.
 */
class BotsRepositoryCarrier(val botsRepository: BotRepository) {
    /** The voice presets offered for this kind of character (Bots/GetVoicesPresetsSmart). */
    suspend fun getVoicePresets(type: UserPreferences) = botsRepository.getVoicePresetsSmart(type)
}
