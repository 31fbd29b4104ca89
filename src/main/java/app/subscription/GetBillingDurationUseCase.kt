/*
 * Returns a Long for the user's billing type: the Stripe repository's cancelSubscription result
 * for Stripe, and 0 for Wave or when no billing type is known.
 */
package app.subscription

import app.billing2.BillingType
import app.di.PaywallRepository

class GetBillingDurationUseCase constructor(
    private val paywallRepository: PaywallRepository,
    private val getBillingTypeInteractor: GetBillingTypeInteractor,
) {

    suspend fun resolveBillingDuration(): Long {
        val billingType = getBillingTypeInteractor.getBillingType() ?: return 0
        return when (billingType) {
            BillingType.STRIPE -> paywallRepository.billingRepository.stripeRepository.cancelSubscription()
            BillingType.WAVE -> 0
        }
    }
}
