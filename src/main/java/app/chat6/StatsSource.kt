/*
 * Holds an analytics tracker and exposes it as a public read-only property.
 */
package app.chat6

import app.di.AnalyticsTracker

class StatsSource(
    val statsRepository: AnalyticsTracker,
)
