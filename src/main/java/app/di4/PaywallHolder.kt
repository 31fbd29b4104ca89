package app.di4

import app.di.ProductLoader
import app.profile4.LifetimePurchase

/**
 * Holds the product loader as a public field; [execute] tells whether the payment server's profile
 * holds the lifetime subscription.
 */
class PaywallHolder(@JvmField val paywallRepository: ProductLoader) {
    suspend fun execute(): Boolean = LifetimePurchase.LIFETIME_SUBSCRIPTION in
        paywallRepository.billingRepository.stripeRepository.getStripeSubscriptionStatus().lifetimePurchases
}
