package app.billing2

import kotlinx.serialization.Serializable

/** Who bills a web subscription: the card payments service or the web-to-app subscription service. */
@Serializable
enum class BillingType {
    STRIPE,
    WAVE,
}
