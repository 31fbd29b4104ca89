package app.chat6

import app.di.AnalyticsEvent
import app.di.AnalyticsTracker

/**
 * Counts the chat's copy of selected messages (ShareController's copy); [count] is how many were
 * copied.
 */
class ChatStatsReporter(val statsRepository: AnalyticsTracker) {
    operator fun invoke(count: Int) {
        statsRepository.trackEvent(AnalyticsEvent("copy_selected_items_clicked", mapOf("count" to count)))
    }
}
