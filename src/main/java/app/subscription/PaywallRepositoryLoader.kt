package app.subscription

import app.di.PaywallRepository

/**
 * Tells whether the editor offers cancelling the subscription.
 */
class PaywallRepositoryLoader constructor(
    private val paywallRepository: PaywallRepository,
) {
    suspend operator fun invoke(): Boolean = paywallRepository.billingRepository.isCancelEnabled()
}
