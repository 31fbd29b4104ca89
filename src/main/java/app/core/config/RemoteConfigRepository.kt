/*
 * Fetches and activates Firebase Remote Config as soon as it is constructed and publishes each
 * step as a ConfigResult in featuresFlow: InProgress, then Initialized or Failure.
 */
package app.core.config

import app.startup.AppCoroutineScope
import cache.Storage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RemoteConfigRepository(
    appCoroutineScope: AppCoroutineScope,
    val remoteConfig: FirebaseRemoteConfig,
    localCache: Storage<FeaturesWrapper>,
) {


    /**
     * Holds the current state of the remote config load.
     */
    val featuresFlow: MutableStateFlow<ConfigResult> = MutableStateFlow(ConfigDefaultValue)

    private val _status = MutableStateFlow(3)

    /**
     * Eagerly shared view of [featuresFlow].
     */
    val stateFlow = featuresFlow
        .map { it }
        .stateIn(appCoroutineScope, SharingStarted.Eagerly, null)


    init {

        appCoroutineScope.launch {
            featuresFlow.collect { }
        }

        // Constructing the repository starts the first fetch, so featuresFlow leaves its default
        // value right away.
        fetchRemoteConfig()


    }


    fun fetchRemoteConfig() {

        // This is set before the fetch, so observers see InProgress until a listener fires; each
        // later call starts this sequence again.
        featuresFlow.value = InProgress

        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                // The success state always carries an empty test list.
                featuresFlow.value = Initialized(ArrayList())
            }
            .addOnFailureListener {
                featuresFlow.value = Failure(it)
            }


    }

}
