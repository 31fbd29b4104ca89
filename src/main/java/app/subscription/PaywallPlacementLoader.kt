/*
 * Prefetches the paywall placement group that GetCurrentPlacementGroup currently returns, and the
 * group lookup finishes before the repository prefetch starts.
 */
package app.subscription

import app.di.PaywallRepository

class PaywallPlacementLoader(
    private val paywallRepository: PaywallRepository,
    private val getCurrentPlacementGroupInteractor: GetCurrentPlacementGroup,
) {

    suspend fun execute() {
        val placement = getCurrentPlacementGroupInteractor.execute()
        paywallRepository.prefetchPlacementGroup(placement)
    }
}
