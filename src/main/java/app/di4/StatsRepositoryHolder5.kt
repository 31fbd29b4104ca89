package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds the tracker as a public property and sends named events through it.
 */
class StatsRepositoryHolder5(val statsRepository: AnalyticsTracker) {
    fun trackEvent(name: String, params: Map<String, Any>) {
        statsRepository.trackEvent(AnalyticsEvent(name, params))
    }
}
