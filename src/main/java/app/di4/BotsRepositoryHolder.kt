/*
 * Keeps a BotRepository privately and has no members of its own.
 */
package app.di4

import app.di.BotRepository

class BotsRepositoryHolder(private val botsRepository: BotRepository)
