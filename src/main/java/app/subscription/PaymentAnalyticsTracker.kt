/*
 * Builds the payment_completed analytics event from the purchase details and sends it through the
 * analytics tracker.
 */
package app.subscription

import app.analytics.AnalyticsEvent
import app.billing.model2.PurchaseSource
import app.di.AnalyticsTracker as StatsRepository
import app.model.screen.ParcelableOrigin

class PaymentAnalyticsTracker(
    private val statsRepository: StatsRepository,
) {

    fun logPaymentCompleted(
        source: ParcelableOrigin,
        price: String,
        type: PurchaseSource,
        period: String?,
        paywallId: String?,
        previousScreen: ParcelableOrigin?,
        friendId: Long?,
    ) {
        val previousScreenName = previousScreen?.name
        // source, price and type are always put; period, paywall_id, previous_screen and friend_id
        // are added only when non-null, so absent values are left out of the map rather than sent
        // as null.
        val params = buildMap<String, Any> {
            put("source", source.name)
            if (period != null) put("period", period)
            put("price", price)
            put("type", type.value)
            if (paywallId != null) put("paywall_id", paywallId)
            if (previousScreenName != null) put("previous_screen", previousScreenName)
            if (friendId != null) put("friend_id", friendId)
        }
        // Besides the parameter map, the event carries a single fixed attribution id.
        statsRepository.trackEvent(
            AnalyticsEvent("payment_completed", params, attributionIds = arrayOf("EVENT_TOKEN")),
        )
    }
}
