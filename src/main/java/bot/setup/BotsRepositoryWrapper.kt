package bot.setup

import app.di.BotRepository

/**
 * Holds the given BotRepository; the class body adds no members.
 */
class BotsRepositoryWrapper(val botsRepository: BotRepository) {
}
