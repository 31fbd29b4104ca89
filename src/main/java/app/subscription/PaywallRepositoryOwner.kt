package app.subscription

import app.billing.model2.PlacementId
import app.di.PaywallRepository

/**
 * Buys a product of a placement through the billing repository; true when it was paid.
 */
class PaywallRepositoryOwner(
    private val paywallRepository: PaywallRepository,
) {
    suspend fun execute(placementId: PlacementId, productId: String): Boolean =
        paywallRepository.billingRepository.purchaseProduct(placementId.id, productId)
}
