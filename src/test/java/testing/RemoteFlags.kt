package testing

import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.feature.subscription.FeatureFlag
import org.koin.core.context.GlobalContext

/** Turns [flags] on in the remote config, which reads every flag as off here, and marks the config loaded. */
fun turnOn(vararg flags: FeatureFlag) {
    val config = GlobalContext.get().get<RemoteConfigRepository>()
    val task = config.remoteConfig.setDefaultsAsync(flags.associate { it.key to "true" })
    awaitMain { task.isComplete }
    config.featuresFlow.value = Initialized(ArrayList())
}
