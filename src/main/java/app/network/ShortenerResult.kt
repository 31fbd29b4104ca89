/*
 * Holds the single url field deserialized from a shortener reply.
 */
package app.network

import kotlinx.serialization.Serializable

@Serializable
data class ShortenerResult(
    val url: String
)
