package app.di4

import app.di.AnalyticsTracker

/**
 * Holds the analytics-tracker dependency.
 */
class StatsRepositoryHolder6(
    val statsRepository: AnalyticsTracker
)
