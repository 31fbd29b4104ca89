/*
 * Wraps a single BotRepository, exposed as the botsRepository property.
 */
package app.di4

import app.di.BotRepository

class BotsRepositoryCarrier(val botsRepository: BotRepository)
