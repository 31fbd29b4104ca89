package app.subscription

import app.analytics.AnalyticsEvent
import app.billing.model2.PurchaseSource
import app.model.screen.ParcelableOrigin
import app.di.AnalyticsTracker as StatsRepository

/**
 * Sends payment_canceled with the paywall's source and what was being bought.
 */
class StatsRepositoryKeeper constructor(
    private val statsRepository: StatsRepository,
) {
    fun execute(source: ParcelableOrigin, type: PurchaseSource) {
        statsRepository.trackEvent(AnalyticsEvent("payment_canceled", mapOf("source" to source.name, "type" to type.value)))
    }
}
