/*
 * Holds a single AnalyticsTracker, exposed read-only as statsRepository.
 */
package app.stats8

import app.di.AnalyticsTracker

class StatsHolderOne(
    val statsRepository: AnalyticsTracker
)
