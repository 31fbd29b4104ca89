package app.billing.model2

/** What was bought, as the payment events name it in their "type". */
enum class PurchaseSource(val value: String) {
    Subscription("subscription"),
    Lifetime("lifetime"),
    Gems("gems"),
    Unknown("unknown"),
}
