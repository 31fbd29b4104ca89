package app.billing.model2

/** A paywall placement; [id] is the placement the server's product list is asked for. */
enum class PlacementId(val id: String) {
    Default("default"),
    LifetimeSpecialOffer("lifetime_special_offer"),
}
