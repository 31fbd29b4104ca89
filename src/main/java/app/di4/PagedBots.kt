package app.di4

import app.bot2.Bot

/** One page of a user's own characters, as the custom-bots list gives it. */
typealias PagedBots = List<Bot>
