package app.di4

import app.di.AnalyticsTracker

/**
 * Holds the tracker as a public property and adds no behaviour.
 */
class StatsRepositoryHolder5(val statsRepository: AnalyticsTracker)
