package app.billing.stats

import app.analytics.AnalyticsEvent
import app.billing.model2.PurchaseSource
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

/** Sends paywall_close_clicked with the paywall's source. */
class SendPaywallCloseClickedStats(private val analyticsTracker: AnalyticsTracker) {
    operator fun invoke(source: ParcelableOrigin) =
        analyticsTracker.trackEvent(AnalyticsEvent("paywall_close_clicked", mapOf("source" to source.name)))
}

/** Sends restore_purchase_clicked with the paywall's source. */
class SendRestorePurchaseClickedStats(private val analyticsTracker: AnalyticsTracker) {
    operator fun invoke(source: ParcelableOrigin) =
        analyticsTracker.trackEvent(AnalyticsEvent("restore_purchase_clicked", mapOf("source" to source.name)))
}

/** Sends paywall_continue_clicked with the source, the chosen offer, its price and what it buys. */
class SendPaywallContinueClickedStats(private val analyticsTracker: AnalyticsTracker) {
    operator fun invoke(source: ParcelableOrigin, period: String, price: String, type: PurchaseSource) =
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                "paywall_continue_clicked",
                mapOf("source" to source.name, "period" to period, "price" to price, "type" to type.value),
            )
        )
}

/** Kept by the all-plans paywall's view model for the offer clicks. */
class SendPaymentRateClickedStats(private val analyticsTracker: AnalyticsTracker)
