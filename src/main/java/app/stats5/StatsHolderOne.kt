/*
 * Holds an AnalyticsTracker, reachable through statsRepository for event tracking.
 */
package app.stats5

import app.di.AnalyticsTracker

class StatsHolderOne(val statsRepository: AnalyticsTracker)
