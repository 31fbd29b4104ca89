/*
 * Holds a BotRepository as a public property and adds no behaviour.
 */
package bot.setup

import app.di.BotRepository

class BotsRepositoryHolder(val botsRepository: BotRepository)
