package app.billing2

/** The unit of a subscription's billing period, as the product list names it. */
enum class BillingPeriod {
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
    UNKNOWN,
}
