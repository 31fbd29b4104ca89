/*
 * Reports a search click to the analytics tracker as one fixed event.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class SendSearchClickedStatsInteractor(
    private val statsRepository: AnalyticsTracker
) {

    /**
     * Every call sends an identical event, with is_suggested always true.
     */
    fun trackSearchClicked() {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "search_clicked",
                params = mapOf("is_suggested" to true)
            )
        )
    }
}
