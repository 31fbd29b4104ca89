/*
 * Loads the gem packages shown on the paywall from a remote config string, decoding it as JSON
 * into a prices config, and publishes them into the view model's gemPackages holder.
 */
package gems.paywall

import android.util.Log
import keys.RemoteConfigKeys
import kotlinx.coroutines.CoroutineScope
import app.domain.entity.GemsPricesConfig

internal class FetchGemsPricesCoroutine(val viewModel: GemsPaywallViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val priceIn = viewModel.gemPackages
        val provider = viewModel.pricesConfigProvider
        val prices: GemsPricesConfig = try {
            val rawConfig = provider.remoteConfig.firebaseConfig
                .getValue(RemoteConfigKeys.gemsPrices.key)
                .asString()
            val config = provider.json.decodeFromString(GemsPricesConfig.serializer(), rawConfig)
            Log.d("GemsPricesConfig", "GemsPricesConfig fetch success: $config")
            config
        } catch (e: Exception) {
            Log.d("GemsPricesConfig", "GemsPricesConfig fetch error: " + e.message)
            GemsPricesConfig.DEFAULT
        }
        priceIn.value = prices.gems.packages
    }
}
