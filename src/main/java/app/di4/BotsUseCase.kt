package app.di4

import app.di.BotRepository

/**
 * Holds the bot repository for callers and declares no behaviour itself.
 */
class BotsUseCase(val botsRepository: BotRepository)
