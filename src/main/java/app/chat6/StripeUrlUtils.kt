package app.chat6

import app.di.EventSessionManager

/** One of the chat's stats holders, built by the chat's Koin table over the analytics session. */
class StripeUrlUtils(val statsRepository: EventSessionManager)
