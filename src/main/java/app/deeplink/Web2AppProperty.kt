/*
 * Holds a web2app deep link's nested property; only email is required, and the other fields
 * default to null.
 */
package app.deeplink

import kotlinx.serialization.Serializable

@Serializable(with = Web2AppPropertySerializer::class)
data class Web2AppProperty(
    val stripeUserId: String? = null,
    val email: String,
    val hair: String? = null,
    val botId: String? = null,
    val genre: String? = null,
    val paymentProvider: String? = null,
    val paymentUserId: String? = null,
)
