/*
 * Fetches the paywall's rates, maps each one to a UI state, publishes the list and logs that
 * prices were shown. Subscription rates keep their full pricing breakdown, and one-time rates are
 * tagged Lifetime. Loading ends in Normal only if a selected entry exists, and a StatusException
 * is reported with type Unknown.
 */
package app.billing.purchase

import app.billing.model.OneTimeState
import app.billing.model.ProductState
import app.billing.model.SubscriptionState
import app.billing.model2.OneTimeRate
import app.billing.model2.PurchaseSource
import app.billing.model2.SubscriptionRate
import app.billing2.StatusException

internal suspend fun PaywallViewModel.loadPurchaseList() {
    try {
        // The first offer in the list starts out selected
        val paywallState = getPaymentRatesInteractor.execute(paywallType).mapIndexed { index, offerInfo ->
            val isSelected = index == 0
            // Used as an expression with no else, this when must cover both rate kinds, so each
            // rate maps to exactly one state. For example, rates [monthly, yearly, lifetime] give
            // index 0 selected and the others unselected.
            when (offerInfo) {
                is SubscriptionRate -> {
                    SubscriptionState(
                        id = offerInfo.id,
                        savePercent = offerInfo.savePercent,
                        monthCount = offerInfo.monthCount,
                        price = offerInfo.price,
                        offerPrice = offerInfo.offerPrice,
                        pricePerWeek = offerInfo.pricePerWeek,
                        pricePerMonth = offerInfo.pricePerMonth,
                        isSelected = isSelected,
                        type = PurchaseSource.Subscription,
                    )
                }
                is OneTimeRate -> {
                    // For a one-time rate, the first-position flag is stored as isPopular rather
                    // than isSelected.
                    OneTimeState(
                        id = offerInfo.id,
                        price = offerInfo.price,
                        isPopular = isSelected,
                        offerPrice = offerInfo.offerPrice,
                        type = PurchaseSource.Lifetime,
                    )
                }
            }
        }
        paywallPlacements.value = paywallState
        sendPaywallPricesShownStatsInteractor.trackPaywallPricesShown(
            paywallType = paywallSource,
            placement = paywallType.id
        )

        // With an empty rate list nothing is selected, so loadingState keeps its previous value
        // instead of becoming Normal.
        val selectedOffer = paywallState.firstOrNull { it.isSelected }
        if (selectedOffer != null) {
            loadingState.value = ProductState.Normal
        }
    } catch (throwable: StatusException) {
        showPurchaseError(throwable, PurchaseSource.Unknown)
    }
}
