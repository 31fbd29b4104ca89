package app.stats2

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds only the analytics tracker.
 */
class StatsTracker(
    val statsRepository: AnalyticsTracker,
) {
    /** Tracks that AppsFlyer could not give the link's attribution (AttributionListener). */
    operator fun invoke(error: String) {
        statsRepository.trackEvent(AnalyticsEvent("appsflyer_attribution_failure", mapOf("error" to error)))
    }
}
