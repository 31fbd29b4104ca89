/*
 * Wraps an AnalyticsTracker and exposes it as statsRepository.
 */
package app.di4

import app.di.AnalyticsTracker

class StatsHolder(val statsRepository: AnalyticsTracker)
