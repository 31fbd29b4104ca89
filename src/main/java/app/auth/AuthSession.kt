package app.auth

import kotlinx.serialization.Serializable

/** A backend session: the bearer [token] and the time it runs out, in epoch seconds. */
@Serializable
data class AuthSession(val token: String, val expiresAt: Long)
