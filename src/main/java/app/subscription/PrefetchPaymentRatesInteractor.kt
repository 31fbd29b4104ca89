package app.subscription

import app.billing.model2.PlacementId

/** Loads the default placement's rates ahead of the paywall. */
class PrefetchPaymentRatesInteractor(private val getPaymentRatesInteractor: PaywallRepositoryHolder) {
    suspend fun execute() {
        getPaymentRatesInteractor.execute(PlacementId.Default)
    }
}
