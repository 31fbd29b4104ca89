/*
 * A subscription's provider, next bill time, status and cancellation flag.
 */
package app.billing.model2

import app.billing2.BillingType

data class SubscriptionInfo(
    val provider: BillingType?,
    val nextBillDateInMillis: Long?,
    val status: String,
    val canceled: Boolean
)
