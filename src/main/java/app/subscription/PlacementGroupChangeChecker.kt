/*
 * Tells whether the current placement of the current placement group offers more products than the
 * group's default placement.
 */
package app.subscription

import app.di.PaywallRepository

class PlacementGroupChangeChecker(
    private val paywallRepository: PaywallRepository,
    private val placementGroupInteractor: GetCurrentPlacementGroup,
) {

    suspend fun hasMorePlacementsThanBefore(): Boolean {
        val defaultGroup = placementGroupInteractor.execute()
        // A missing current placement returns false before the default placement is loaded; for
        // example, 3 current products against 2 default ones gives true.
        val defaultSize = defaultGroup.currentPlacement
            ?.let { placement -> paywallRepository.loadProductsSafely(placement) }
            ?.size
            ?: return false

        val currentSize = paywallRepository.loadProductsSafely(defaultGroup.defaultPlacement).size

        return defaultSize > currentSize
    }
}
