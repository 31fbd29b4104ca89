package app.di4

import app.di.BotRepository

/**
 * Records, through the bot repository, the bots with which an audio call has succeeded.
 */
class BotsRepositoryHolder2(val botsRepository: BotRepository) {
    suspend fun saveBotId(botId: Long) {
        botsRepository.markAudioCallSuccessful(botId)
    }
}
