package app.subscription

import app.di.PaywallRepository

/**
 * Restores purchases: true when the payment server holds an active subscription.
 */
class PaywallRepositoryKeeper constructor(
    private val paywallRepository: PaywallRepository,
) {
    suspend fun execute(): Boolean = paywallRepository.billingRepository.isSubscribed()
}
