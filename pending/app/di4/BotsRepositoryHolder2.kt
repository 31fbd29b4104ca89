package app.di4

import app.di.BotRepository

/**
 * Exposes the injected repository as a property and adds no behaviour.
 */
class BotsRepositoryHolder2(val botsRepository: BotRepository)
