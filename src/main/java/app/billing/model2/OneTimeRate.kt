/*
 * Price data for a one-off purchase, with an optional offer price.
 */
package app.billing.model2

data class OneTimeRate(
    val id: String,
    val price: String,
    val offerPrice: String?,
) : Rate()
