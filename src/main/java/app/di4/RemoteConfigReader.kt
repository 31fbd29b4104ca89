/*
 * Reads the cancel-subscription remote config value as JSON text and decodes it. Any exception
 * while reading or decoding returns the default config.
 */
package app.di4

import app.core.config.RemoteConfigRepository
import app.feature.subscription.CancelSubscriptionFeature
import kotlinx.serialization.json.Json

class RemoteConfigReader(val remoteConfigRepository: RemoteConfigRepository) {

    fun getRemoteConfig(): CancelSubscriptionConfig {
        return try {
            val remoteFlag = remoteConfigRepository.remoteConfig.getValue(CancelSubscriptionFeature.INSTANCE.key)
                .asString()
            // Default Json rejects unknown keys, so an extra remote field makes decoding fail and
            // the default is returned.
            Json.decodeFromString(
                CancelSubscriptionConfig.serializer(),
                remoteFlag
            )
        } catch (e: Exception) {
            CancelSubscriptionConfig.DEFAULT_INSTANCE
        }
    }
}
