package app.di4

import app.di.BotRepository

/** Loads a bot's details by its user id. */
class GetBotByIdInteractor(val botsRepository: BotRepository)
