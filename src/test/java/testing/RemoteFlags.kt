package testing

import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.feature.subscription.FeatureFlag
import org.koin.core.context.GlobalContext

/** Turns [flag] on in the remote config, which reads every flag as off here, and marks the config loaded. */
fun turnOn(flag: FeatureFlag) = turnOn(listOf(flag.key))

/** As [turnOn] for a flag, for the flags of these [keys] (the start's -Dstart.flags). */
fun turnOn(keys: List<String>) {
    val config = GlobalContext.get().get<RemoteConfigRepository>()
    val task = config.remoteConfig.setDefaultsAsync(keys.associateWith { "true" })
    awaitMain { task.isComplete }
    config.featuresFlow.value = Initialized(ArrayList())
}
