/*
 * Price data for a plan lasting monthCount months, where offerPrice defaults to null.
 */
package app.billing.model2

data class SubscriptionRate(
    val id: String,
    val savePercent: Int,
    val monthCount: Int,
    val price: String,
    val offerPrice: String? = null,
    val pricePerWeek: String,
    val pricePerMonth: String,
) : Rate()
