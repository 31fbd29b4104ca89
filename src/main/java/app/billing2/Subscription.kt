/*
 * A subscription product whose ratio is the full price; offerPrice, duration and unit do not
 * affect it.
 */
package app.billing2

data class Subscription(
    val productId: String,
    val price: Float,
    val currency: String,
    val offerPrice: Float? = null,
    val duration: Int,
    val durationUnit: BillingPeriod
) : RatioSource() {

    override fun getRatio(): Float = price
}
