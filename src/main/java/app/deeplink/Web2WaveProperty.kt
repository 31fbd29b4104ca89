/*
 * Serializable user attributes for deep links. Only userId is required; every other field defaults
 * to null, and three fields use snake_case names when encoded.
 */
package app.deeplink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.deeplink.Web2WaveProperty")
data class Web2WaveProperty(
    @SerialName("user_id") val userId: String,
    val email: String? = null,
    val hair: String? = null,
    @SerialName("bot_id") val botId: String? = null,
    val genre: String? = null,
    val gems: Int? = null,
    @SerialName("gems_price") val gemsPrice: String? = null,
)
