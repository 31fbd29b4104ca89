/*
 * Marks the product loader busy, then stores the current time as the last special-offer show time
 * when shouldRecordOffer is true.
 */
package app.di4

import app.di.ProductLoader

class PaywallRefresher(
    val paywallRepository: ProductLoader
) {
    suspend fun refreshPaywall(shouldRecordOffer: Boolean) {
        paywallRepository.busy = true
        if (shouldRecordOffer) paywallRepository.lastSpecialOfferShowTime.write(System.currentTimeMillis())
    }
}
