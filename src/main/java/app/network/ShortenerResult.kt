package app.network

import kotlinx.serialization.Serializable as g_2

/**
 * url has no default and is non-null, so a response must supply it.
 */
@g_2
data class ShortenerResult(
    val url: String
)
