/*
 * Sends a terms_link_clicked analytics event whose only parameter, source, is the origin's name.
 */
package app.di4

import app.di.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.model.screen.ParcelableOrigin

class TermsLinkTracker(private val statsRepository: AnalyticsTracker) {
    fun trackTermsLinkClick(source: ParcelableOrigin) {
        statsRepository.trackEvent(AnalyticsEvent("terms_link_clicked", mapOf("source" to source.name)))
    }
}
