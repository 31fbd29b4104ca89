/*
 * Reports each privacy policy link click to analytics as privacy_policy_link_clicked, tagged with
 * the origin's name.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class PolicyLinkTracker(private val statsRepository: AnalyticsTracker) {
    fun trackPolicyLinkClick(source: ParcelableOrigin) {
        statsRepository.trackEvent(AnalyticsEvent("privacy_policy_link_clicked", mapOf("source" to source.name)))
    }
}
