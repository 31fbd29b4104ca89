package app.cancelsubscription

import app.billing2.BillingType

// UI state for the cancel subscription screen.
data class CancelSubscriptionState(
    val billingType: BillingType? = null,
    val title: String = "",
    val subtitle: String = "",
    val cancelButtonVisible: Boolean = false,
    val dividerVisible: Boolean = false,
)
