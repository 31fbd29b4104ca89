package app.stats

import app.di.AnalyticsTracker

/**
 * Holds the tracker passed in and exposes it unchanged as statsRepository.
 */
class StatsHolder(val statsRepository: AnalyticsTracker)
