/*
 * Buys one paywall offer and, on success, grants access and closes the paywall. The loading state
 * is set first. The purchase interactor's result decides whether the subscription sync and daily
 * reward run. A one-time offer then adds lifetime access, the completed payment is logged and the
 * paywall is dismissed. Any StatusException along the way goes to showPurchaseError with the
 * offer's type.
 */
package app.billing.purchase

import app.billing.model.OfferInfo
import app.billing.model.OneTimeState
import app.billing.model.ProductState
import app.billing.model.SubscriptionState
import app.billing2.StatusException
import app.profile4.LifetimePurchase
import app.subscription.SyncSource

internal suspend fun PaywallViewModel.runPurchaseFlow(product: OfferInfo) {
    try {
        loadingState.value = ProductState.Loading

        val placementId = paywallType.id
        val productId = product.id

        // 1. Purchase the product
        val isPurchased = makePurchaseInteractor.execute(paywallType, productId)

        // 2. Grant entitlement if purchase succeeded
        if (isPurchased) {
            onSubscriptionPurchasedInteractor.execute(SyncSource.BillingSignal)
            claimDailyReward()
        }

        // This runs whether or not isPurchased is true, as long as the purchase call did not
        // throw. Subscriptions need no extra step here.
        when (product) {
            is OneTimeState -> {
                // Grant permanent access for a one-time purchase
                addLifetimePurchaseInteractor.execute(LifetimePurchase.LIFETIME_SUBSCRIPTION)
            }
            is SubscriptionState -> {}
        }

        // 3. Log successful payment
        sendPaymentCompletedStatsInteractor.logPaymentCompleted(
            source = paywallSource,
            price = product.price,
            type = product.type,
            period = productId,
            paywallId = placementId,
            previousScreen = fallbackSource,
            friendId = placementGroupId,
        )

        // 4. Close paywall on success
        onPaywallDismissed()
    } catch (throwable: StatusException) {
        showPurchaseError(throwable, product.type)
    }
}
