package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Sends its events through the AnalyticsTracker it holds.
 */
class StatsEventTracker(
     val statsRepository: AnalyticsTracker,
) {
    /** The cancel-subscription request went out by e-mail. */
    fun sendCancelEmailEvent() {
        statsRepository.trackEvent(AnalyticsEvent("cancel_subscription_sent", emptyMap()))
    }

}
