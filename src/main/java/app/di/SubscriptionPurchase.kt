/*
 * Value type for a recurring product offer: a ProgressSnapshot subtype whose equality and hash
 * cover product id, price, currency and the billing length given as duration plus durationUnit.
 */
package app.di

import app.billing2.BillingPeriod

internal class SubscriptionPurchase(
    override val productId: String,
    override val price: Long,
    val currency: String,
    val duration: Int,
    val durationUnit: BillingPeriod,
) : ProgressSnapshot() {

    /**
     * Offers that match on product and price but differ in length, such as duration 1 versus 12
     * with the same unit, are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionPurchase) return false

        if (productId != other.productId) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (duration != other.duration) return false
        if (durationUnit != other.durationUnit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        // duration is an Int, so it is added directly; Int.hashCode() would give the same value.
        result = 31 * result + duration
        result = 31 * result + durationUnit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Subscription(productId=$productId," +
                " price=$price," +
                " currency=$currency," +
                " duration=$duration," +
                " durationUnit=$durationUnit)"
    }
}
