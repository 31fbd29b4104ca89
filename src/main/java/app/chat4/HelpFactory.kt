package app.chat4

import app.di.EventSessionManager

/** One of the chat's stats holders, built by the chat's Koin table over the analytics session. */
class HelpFactory(val statsRepository: EventSessionManager)
