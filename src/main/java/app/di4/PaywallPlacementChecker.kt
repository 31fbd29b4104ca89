/*
 * Loads the products for the default theme's placement and reports the group as active only when
 * the first product is a one-time rate with an offer price. An empty list gives false, and so does
 * a subscription rate in first place.
 */
package app.di4

import app.billing.model2.DefaultTheme
import app.billing.model2.OneTimeRate
import app.billing.model2.SubscriptionRate
import app.di.ProductLoader
import app.subscription.GetCurrentPlacementGroup

class PaywallPlacementChecker(
    @JvmField val paywallRepository: ProductLoader,
    @JvmField val placementGroupInteractor: GetCurrentPlacementGroup
) {
    suspend fun isPlacementGroupActive(): Boolean {
        val product = paywallRepository.loadProductsSafely(DefaultTheme.instance.placementId)
            .firstOrNull()
            ?: return false
        return when (product) {
            is SubscriptionRate -> false
            is OneTimeRate -> product.offerPrice != null
        }
    }
}
