/*
 * Reports a tinder_page_loaded event with the page hash and the user ids.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class PageLoadedTracker(
    private val statsRepository: AnalyticsTracker,
) {
    /**
     * The ids are sent as one string, so [4, 9] becomes "4, 9" and an empty list gives an empty
     * string.
     */
    fun trackPageLoaded(pageHash: String, userIds: ArrayList<Long>) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                "tinder_page_loaded",
                mapOf(
                    "page_hash" to pageHash,
                    "user_ids" to userIds.joinToString(", ") { it.toString() },
                ),
            ),
        )
    }
}
