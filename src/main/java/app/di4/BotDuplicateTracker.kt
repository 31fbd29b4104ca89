/*
 * Sends a bot_duplicate_clicked analytics event carrying the origin's name as source and the copy
 * flag.
 */
package app.di4

import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin
import app.analytics.AnalyticsEvent

class BotDuplicateTracker(private val statsRepository: AnalyticsTracker) {

    fun trackDuplicateClick(source: ParcelableOrigin, copy: Boolean) {
        val analyticsParams = mapOf(
            "source" to source.name,
            "copy" to copy
        )
        statsRepository.trackEvent(AnalyticsEvent("bot_duplicate_clicked", analyticsParams))
    }
}
