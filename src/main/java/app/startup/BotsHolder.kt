/*
 * Holds a BotRepository as a public read-only property.
 */
package app.startup

import app.di.BotRepository

class BotsHolder(val botsRepository: BotRepository)
