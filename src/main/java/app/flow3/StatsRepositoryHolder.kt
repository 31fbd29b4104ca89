package app.flow3

import app.di.AnalyticsTracker

/** Holds the tracker that the daily reward's "confirmed" event goes through. */
class StatsRepositoryHolder(val statsRepository: AnalyticsTracker)
