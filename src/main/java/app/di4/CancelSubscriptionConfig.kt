/*
 * Settings for a cancel-subscription request sent by email, turned off by default, and read and
 * written only through the hand-written serializer, which requires every field.
 */
package app.di4

import kotlinx.serialization.Serializable

@Serializable(with = CancelSubscriptionConfigSerializer::class)
data class CancelSubscriptionConfig(
    val enabled: Boolean = false,
    val email: String = "contact@service.example",
    val subject: String = "Cancel Subscription",
    val text: String = "Please unsubscribe my account from PRO subscription",
) {
    companion object {
        @JvmField
        val DEFAULT_INSTANCE = CancelSubscriptionConfig()
    }
}
