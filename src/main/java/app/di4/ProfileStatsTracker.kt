/*
 * Holds an AnalyticsTracker in a public property and declares no methods.
 */
package app.di4

import app.di.AnalyticsTracker

class ProfileStatsTracker(
    val statsRepository: AnalyticsTracker,
)
