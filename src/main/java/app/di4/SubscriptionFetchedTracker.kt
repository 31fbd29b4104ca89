/*
 * Sends technical billing analytics events through the tracker: subscription fetch results per
 * billing type, the premium state that was set, cached billing info and web gems that were
 * fetched. Each method sends at most one event and keeps no state of its own.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.billing2.BillingType
import app.di.AnalyticsTracker

class SubscriptionFetchedTracker(
    val statsRepository: AnalyticsTracker,
) {
    fun trackSubscriptionFetched(isSuccessful: Boolean, isPremium: Boolean, billingType: BillingType) {
        // Only STRIPE and WAVE send an event, each under its own name but with the same
        // is_successful and is_premium params, and any other billing type sends nothing.
        when (billingType) {
            BillingType.STRIPE -> {
                statsRepository.trackEvent(
                    AnalyticsEvent(
                        "tech_stripe_subscription_fetched",
                        mapOf(
                            "is_successful" to isSuccessful,
                            "is_premium" to isPremium
                        )
                    )
                )
            }
            BillingType.WAVE -> {
                statsRepository.trackEvent(
                    AnalyticsEvent(
                        "tech_web2_wave_subscription_fetched",
                        mapOf(
                            "is_successful" to isSuccessful,
                            "is_premium" to isPremium
                        )
                    )
                )
            }
            else -> { /* no analytics event */ }
        }
    }

    /** The premium state that the subscription sync set on the profile. */
    fun trackPremiumSet(isPremium: Boolean) {
        statsRepository.trackEvent(AnalyticsEvent("tech_premium_set", mapOf("is_premium" to isPremium)))
    }

    /** A web funnel's billing user id was stored. */
    fun onBillingInfoCached(billingInfo: app.billing2.BillingInfo) {
        // The billing type goes by its enum constant name, so STRIPE is sent as "STRIPE".
        statsRepository.trackEvent(
            AnalyticsEvent("tech_billing_info_cached", mapOf("billing_type" to billingInfo.billingType.name))
        )
    }

    /** Gems bought in the web funnel were stored for the onboarding to show. */
    fun onGemsSubscriptionFetched(count: Int, price: String) {
        // The price is sent as the given string, unparsed, next to the count.
        statsRepository.trackEvent(AnalyticsEvent("tech_web_gems_fetched", mapOf("count" to count, "price" to price)))
    }
}
