/*
 * Holds an AnalyticsTracker as statsRepository and declares no behaviour of its own.
 */
package app.stats3

import app.di.AnalyticsTracker

class StatsHolder(val statsRepository: AnalyticsTracker)
