package app.config

import app.core.config.RemoteConfigRepository
import app.domain.entity.GemsPaywallProduct
import app.domain.entity.GemsPricesConfig
import app.feature.subscription.GemsPricesFeature
import kotlinx.serialization.json.Json

/**
 * Holds the remote config repository and JSON decoder together.
 */
class ConfigDeps(
    remoteConfigRepository: RemoteConfigRepository,
    jsonDecoder: Json
) {
    val remoteConfig: RemoteConfigRepository = remoteConfigRepository

    val jsonDecoder: Json = jsonDecoder

    /** The gems packs on sale: the gem prices config's paywall product, or the default one when the config can't be read. */
    operator fun invoke(): List<GemsPaywallProduct> {
        val prices = try {
            val raw = remoteConfig.remoteConfig.getValue(GemsPricesFeature.INSTANCE.key).asString()
            jsonDecoder.decodeFromString(GemsPricesConfig.serializer(), raw)
        } catch (e: Exception) {
            GemsPricesConfig.DEFAULT
        }
        return listOf(prices.expense.gemsPaywallProduct)
    }
}
