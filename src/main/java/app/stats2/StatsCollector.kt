package app.stats2

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds only the analytics tracker.
 */
class StatsCollector(
    val statsRepository: AnalyticsTracker,
) {
    /** Tracks that AppsFlyer's conversion data arrived (AttributionListener). */
    operator fun invoke(conversionData: Map<String, Any?>) {
        statsRepository.trackEvent(AnalyticsEvent("appsflyer_conversion_data_success", conversionData.mapValues { "${it.value}" }))
    }
}
