/*
 * Sends a create_gf_button_clicked analytics event. Its only param, "source", is copied from the
 * given ParcelableOrigin's source field.
 */
package app.stats4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class GfButtonStats(private val statsRepository: AnalyticsTracker) {
    fun logCreateGfButtonClick(screenSource: ParcelableOrigin) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "create_gf_button_clicked",
                params = mapOf("source" to screenSource.source)
            )
        )
    }
}
