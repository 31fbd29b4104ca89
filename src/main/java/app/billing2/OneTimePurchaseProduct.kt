/*
 * A one-time product whose RatioSource ratio is its price.
 */
package app.billing2

data class OneTimePurchaseProduct(
    val productId: String,
    val price: Float,
    val currency: String
) : RatioSource() {

    override fun getRatio(): Float = price
}
