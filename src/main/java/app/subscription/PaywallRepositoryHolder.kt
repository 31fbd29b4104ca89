package app.subscription

import app.billing.model2.PlacementId
import app.billing.model2.Rate
import app.di.PaywallRepository

/**
 * Gives the rates of a placement from the paywall repository.
 */
class PaywallRepositoryHolder(
    private val paywallRepository: PaywallRepository,
) {
    suspend fun execute(placementId: PlacementId): List<Rate> = paywallRepository.loadProductsSafely(placementId)
}
