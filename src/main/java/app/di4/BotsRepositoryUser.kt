/*
 * Holds a BotRepository in a public property and declares no methods.
 */
package app.di4

import app.di.BotRepository

class BotsRepositoryUser(
     val botsRepository: BotRepository,
)
