/*
 * Exposes an analytics tracker as a public property, with no behaviour of its own.
 */
package app.chat6

import app.di.AnalyticsTracker

class StatsHolderTwo(
    val statsRepository: AnalyticsTracker,
)
