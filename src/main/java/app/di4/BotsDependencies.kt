/*
 * Holds the bot repository so it can be passed as one dependency.
 */
package app.di4

import app.di.BotRepository

@Suppress("EmptyClassBlock")
class BotsDependencies(
    val botsRepository: BotRepository,
)
