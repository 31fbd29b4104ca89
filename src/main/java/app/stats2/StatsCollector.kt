package app.stats2

import app.di.AnalyticsTracker

/**
 * Holds only the analytics tracker and has no behaviour of its own.
 */
class StatsCollector(
    val statsRepository: AnalyticsTracker,
)
