package stats

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/** The update screen's statistics: each of its events goes to [statsRepository]. */
class UserPreferences(private val statsRepository: AnalyticsTracker) {
    fun logEvent(event: updates.AnalyticsEvent) {
        statsRepository.trackEvent(AnalyticsEvent(event.eventName, emptyMap()))
    }
}
