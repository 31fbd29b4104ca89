package app.di4

import app.di.AnalyticsTracker

/**
 * Holds an analytics tracker only. It declares no methods.
 */
class ScreenStatsTracker(
    val analytics: AnalyticsTracker,
)
