package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Sends the unblock-click event through the analytics tracker.
 */
class ChatStatsInteractor(
    private val statsRepository: AnalyticsTracker
) {
    /** The unblock button was pressed; [source] is the name of the screen it was pressed on. */
    fun sendUnblockUserClickedEvent(source: String) {
        statsRepository.trackEvent(AnalyticsEvent("unblock_user_clicked", mapOf("source" to source)))
    }
}
