/*
 * Reports a total_share analytics event, with its attribution id, each time trackTotalShare is
 * called.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker

class ShareTracker(
    private val statsRepository: AnalyticsTracker,
) {
    fun trackTotalShare() {
        statsRepository.trackEvent(
            AnalyticsEvent("total_share", attributionIds = arrayOf("mnaakp")),
        )
    }
}
