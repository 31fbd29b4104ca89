/*
 * Reads boolean feature flags from the remote config repository. It returns false and requests a
 * fetch while the features flow holds a Failure or a ConfigDefaultValue.
 */
package app.config

import app.core.config.ConfigDefaultValue
import app.core.config.Failure
import app.core.config.GetBooleanFlagSuspend
import app.core.config.RemoteConfigRepository
import app.feature.subscription.FeatureFlag
import android.util.Log
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class FeatureFlagChecker (
    remoteConfigRepository: RemoteConfigRepository
) {
    val remoteConfig: RemoteConfigRepository = remoteConfigRepository

    /**
     * When the flow holds neither state, the flag is read by running GetBooleanFlagSuspend under
     * runBlocking, which blocks the calling thread until the read finishes. The result is logged
     * and returned.
     */
    fun isFeatureEnabled(feature: FeatureFlag): Boolean {
        val key = feature.key
        return when {
            // Both non-ready states answer false straight away. This call returns false whatever
            // fetchRemoteConfig later yields.
            remoteConfig.featuresFlow.value is Failure -> {
                remoteConfig.fetchRemoteConfig()
                false
            }

            remoteConfig.featuresFlow.value is ConfigDefaultValue -> {
                remoteConfig.fetchRemoteConfig()
                false
            }

            else -> {
                runBlocking(
                    EmptyCoroutineContext,
                ) { GetBooleanFlagSuspend(remoteConfig, key)() }.also {
                    Log.d("RemoteConfig", "key: $key, value: $it")
                }
            }
        }
    }

    /** Callers that ask whether a flag is on read it the same way. */
    fun isEnabled(feature: FeatureFlag): Boolean = isFeatureEnabled(feature)
}
