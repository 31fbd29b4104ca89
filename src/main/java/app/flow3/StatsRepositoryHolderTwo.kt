package app.flow3

import app.di.AnalyticsTracker

/** Sends the daily reward's "displayed" event through the injected tracker. */
class StatsRepositoryHolderTwo(val statsRepository: AnalyticsTracker)
