package app.stats2

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds only the analytics tracker.
 */
class StatsReporter(
    val statsRepository: AnalyticsTracker,
) {
    /** Tracks that AppsFlyer could not give the conversion data (AttributionListener). */
    operator fun invoke(error: String) {
        statsRepository.trackEvent(AnalyticsEvent("appsflyer_conversion_data_fail", mapOf("error" to error)))
    }
}
