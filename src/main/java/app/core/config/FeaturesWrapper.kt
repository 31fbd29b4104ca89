/*
 * Serializable holder of a string-to-string feature map, stored under a fixed serial name.
 */
package app.core.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.data.remote_config.FeaturesWrapper")
data class FeaturesWrapper(
    val features : Map<String, String>
)
