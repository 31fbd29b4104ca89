package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Sends its events through the AnalyticsTracker it holds.
 */
class StatsEventLogger(
    val statsRepository: AnalyticsTracker,
) {
    /** Sends an event that the caller has built in full. */
    fun sendEvent(event: AnalyticsEvent) {
        statsRepository.trackEvent(event)
    }



}
