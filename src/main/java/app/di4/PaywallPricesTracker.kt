/*
 * Sends a paywall_prices_shown analytics event through the tracker on each call to
 * trackPaywallPricesShown.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class PaywallPricesTracker(@JvmField val statsRepository: AnalyticsTracker) {

    /**
     * paywall_id carries the placement string; paywall_type carries paywallType.name.
     */
    fun trackPaywallPricesShown(paywallType: ParcelableOrigin, placement: String) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                eventName = "paywall_prices_shown",
                params = mapOf("paywall_type" to paywallType.name, "paywall_id" to placement)
            )
        )
    }

}
