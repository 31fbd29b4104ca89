package app.startup

import app.di.BotRepository

/** Creates a draft character on the server through [botRepository] (`Bots/CreateOblaRix`). */
class CreateOblaRixInteractor(val botRepository: BotRepository)
