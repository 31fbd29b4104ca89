package app.chat6

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/** Reports a text message that the character has not answered within five seconds. */
class SendBotDoesNotRespondStatsInteractor(private val statsRepository: AnalyticsTracker) {
    operator fun invoke() {
        statsRepository.trackEvent(AnalyticsEvent("bot_does_not_respond_5s_alert", mapOf("type" to "text")))
    }
}
