package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/** Sends the profile's chat button click to the analytics tracker. */
class SendProfileChatClickedStatsInteractor(val statsRepository: AnalyticsTracker) {
    fun send(event: AnalyticsEvent) = statsRepository.trackEvent(event)
}
