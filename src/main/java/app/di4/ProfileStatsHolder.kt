package app.di4

import app.di.AnalyticsTracker

/**
 * Holds only the analytics tracker as a public field, with no behaviour.
 */
class ProfileStatsHolder(@JvmField val statsRepository: AnalyticsTracker)
