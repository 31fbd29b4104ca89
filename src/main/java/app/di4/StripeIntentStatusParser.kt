/*
 * Returns the Stripe intent status whose code matches the given string, or null when none does.
 */
package app.di4

import com.stripe.android.model.StripeIntent

object StripeIntentStatusParser {
    fun findStatusByValue(searchValue: String?): StripeIntent.Status? {
        return StripeIntent.Status.entries.find { it.code == searchValue }
    }
}
