/*
 * The loaded paywall state, which pairs the offer with the countdown; toString prints it under the
 * name Data.
 */
package app.paywall

import app.billing.model.OfferInfo

data class PaywallData(
    val paymentRate: OfferInfo,
    val timeLeft: TimeLeft?
) : PaywallState() {
    override fun toString(): String = "Data(paymentRate=$paymentRate, timeLeft=$timeLeft)"
}
