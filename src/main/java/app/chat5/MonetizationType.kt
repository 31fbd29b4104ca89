package app.chat5

import kotlinx.serialization.Serializable

/** Whether a message is free or shown to premium users only. */
@Serializable
enum class MonetizationType { FREE, PREMIUM }
