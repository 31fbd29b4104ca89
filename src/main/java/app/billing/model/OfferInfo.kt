package app.billing.model

import app.billing.model2.PurchaseSource

/** One offer as the paywall lists it: its product id, its price, whether it is selected, what it buys. */
sealed class OfferInfo {
    abstract val id: String
    abstract val price: String
    abstract val isSelected: Boolean
    abstract val type: PurchaseSource
}

/** A subscription plan; [offerPrice] is its discounted price, when it has one. */
data class SubscriptionState(
    override val id: String,
    val savePercent: Int,
    val monthCount: Int,
    override val price: String,
    val offerPrice: String?,
    val pricePerWeek: String,
    val pricePerMonth: String,
    override val isSelected: Boolean,
    override val type: PurchaseSource,
) : OfferInfo() {
    fun withSelected(selected: Boolean) = copy(isSelected = selected)
}

/** A one-time (lifetime) purchase; the popular one is the selected one. */
data class OneTimeState(
    override val id: String,
    override val price: String,
    val isPopular: Boolean,
    val offerPrice: String?,
    override val type: PurchaseSource,
) : OfferInfo() {
    override val isSelected: Boolean get() = isPopular
    fun withSelected(selected: Boolean) = copy(isPopular = selected)
}

/** The paywall's continue button: off until offers are loaded, busy while a purchase runs. */
enum class ProductState { Disabled, Normal, Loading }
