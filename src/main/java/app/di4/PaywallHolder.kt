package app.di4

import app.di.ProductLoader
import app.profile4.LifetimePurchase
import app.subscription.unknownOnNetworkError

/**
 * Holds the product loader as a public field; [execute] tells whether the payment server's profile
 * holds the lifetime subscription. A failed call reaches the restore as the unknown billing error.
 */
class PaywallHolder(@JvmField val paywallRepository: ProductLoader) {
    suspend fun execute(): Boolean = unknownOnNetworkError {
        LifetimePurchase.LIFETIME_SUBSCRIPTION in
            paywallRepository.billingRepository.stripeRepository.getStripeSubscriptionStatus().lifetimePurchases
    }
}
