package app.stats2

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds only the analytics tracker.
 */
class StatsSource(
    val statsRepository: AnalyticsTracker,
) {
    /** Tracks that the app was opened through an AppsFlyer link (AttributionListener). */
    operator fun invoke(attributionData: Map<String, String>) {
        statsRepository.trackEvent(AnalyticsEvent("appsflyer_app_open_attribution", attributionData))
    }
}
