/*
 * Holds an analytics tracker privately; nothing in the class reads it.
 */
package app.chat6

import app.di.AnalyticsTracker

internal class StatsHolderOne(
    private val statsRepository: AnalyticsTracker,
)
