package app.di4

import app.bot2.Bot
import app.di.BotRepository
import app.di.ChatViewModel

/**
 * Holds the bot repository for callers; as a function it loads a character with its gifts, which
 * the server lists apart from the character.
 */
class BotsUseCase(val botsRepository: BotRepository, private val gifts: ChatViewModel) {
    suspend operator fun invoke(botUserId: Long): Bot =
        botsRepository.getBotById(botUserId).copy(gifts = gifts.getBotGifts(botUserId, false))
}
