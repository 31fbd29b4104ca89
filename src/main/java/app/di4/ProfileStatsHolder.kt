package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Holds the analytics tracker as a public field and sends the random-picture event.
 */
class ProfileStatsHolder(@JvmField val statsRepository: AnalyticsTracker) {
    /** The avatar picker's random-picture button was pressed. */
    fun populate() {
        statsRepository.trackEvent(AnalyticsEvent("avatar_random_picture_pressed", emptyMap()))
    }
}
