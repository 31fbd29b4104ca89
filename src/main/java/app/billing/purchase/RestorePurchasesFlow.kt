/*
 * Restores earlier purchases from the paywall. Lifetime access is checked and re-granted first,
 * then regular subscriptions are restored and a success message is shown. The paywall closes if
 * either kind was found. Otherwise loading returns to Normal or Disabled, depending on whether the
 * current list has a selected offer.
 */
package app.billing.purchase

import app.billing.model.ProductState
import app.billing.model2.PurchaseSource
import app.billing2.StatusException
import app.core.requestWithDefaults
import app.profile4.LifetimePurchase
import app.subscription.SyncSource
import com.cytero.rolechat.R

internal suspend fun PaywallViewModel.runRestorePurchasesFlow() {
    try {
        loadingState.value = ProductState.Loading

        val hasLifetime = hasLifetimeSubscriptionInteractor.execute()
        if (hasLifetime) {
            // Update local state with lifetime access
            addLifetimePurchaseInteractor.execute(LifetimePurchase.LIFETIME_SUBSCRIPTION)
            onSubscriptionPurchasedInteractor.execute(SyncSource.BillingSignal)
        }

        val hasCommonSubscription = restorePurchasesInteractor.execute()
        // The success message is shown even when nothing was restored.
        notificationManager.requestWithDefaults(R.string.adapty_message_restore_successful)

        if (hasCommonSubscription || hasLifetime) {
            onPaywallDismissed()
        } else {
            // For example, no restorable purchase and an empty placement list give Disabled.
            loadingState.value =
                if (paywallPlacements.value.firstOrNull { it.isSelected } != null) {
                    ProductState.Normal
                } else {
                    ProductState.Disabled
                }
        }
    } catch (throwable: StatusException) {
        showPurchaseError(throwable, PurchaseSource.Unknown)
    }
}
