package bot.setup

import app.di.BotRepository

/**
 * Holds the given BotRepository and exposes it unchanged to callers.
 */
class BotsRepositoryCarrier(val botsRepository: BotRepository)
