package app.chat6

import app.di.AnalyticsEvent
import app.di.EventSessionManager
import javax.inject.Inject

/**
 * Counts the chat's share of selected messages (ShareController's share as a screenshot).
 */
class StatsHolder @Inject constructor(
    val statsRepository: EventSessionManager,
) {
    fun sendShareSelectedItemsClickedStatsEvent(type: ShareLinkType, shareId: String, count: Int, chatIcon: Any?) {
        statsRepository.trackEvent(
            AnalyticsEvent("share_selected_items_clicked", mapOf("type" to type.value, "share_id" to shareId, "count" to count))
        )
    }
}
