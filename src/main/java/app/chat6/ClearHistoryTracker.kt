package app.chat6

import app.di.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Tracks whether the clear history option was tapped or not
 */
class ClearHistoryTracker(val statsRepository: AnalyticsTracker) {

    /**
     * Each call sends one event, with the flag as its "clear" property.
     */
    fun sendClearHistoryEvent(clear: Boolean) {
        val props = mapOf("clear" to clear)
        statsRepository.trackEvent(AnalyticsEvent("clear_history_chat_tapped", props))
    }
}
