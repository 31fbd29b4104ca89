/*
 * Value type for a one-time product offer, a ProgressSnapshot subtype whose equality covers
 * productId, price and currency.
 */
package app.di

internal class OneTimePurchase(
    override val productId: String,
    val currency: String,
    override val price: Long,
) : ProgressSnapshot() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another OneTimePurchase can be equal, so a SubscriptionPurchase with the same id
        // and price never matches.
        if (other !is OneTimePurchase) return false

        if (productId != other.productId) return false
        if (price != other.price) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // Fields are folded with the 31-multiplier scheme over the same fields equals checks, so
        // equal objects get equal hash codes.
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneTime(productId=$productId, price=$price, currency=$currency)"
    }
}
