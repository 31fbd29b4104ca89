/*
 * Copies A/B test values from remote config into analytics user properties. syncExperiments
 * suspends until the config state flow first emits an Initialized value. It then sends each
 * experiment to Amplitude as a one-entry JSON property and to Firebase Analytics as a string.
 */
package app.di4

import app.core.config.AnalyticsTracker
import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.coroutines.FlowBuilders
import app.coroutines.MappedFlow
import kotlinx.coroutines.flow.filterIsInstance
import app.feature.subscription.FirebaseExperiment
import kotlin.Pair
import org.json.JSONObject

class ExperimentSyncer(@JvmField val experimentsRepository: AnalyticsTracker, @JvmField val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * Suspends until the remote config has loaded, then reads the loaded config's experiments.
     */
    suspend fun syncExperiments() {
        (FlowBuilders.first(
            MappedFlow(remoteConfigRepository.stateFlow, 0).filterIsInstance<Initialized>()
        ).abTests as List<FirebaseExperiment>).let {
            for (item in it) {
                // boolean values are sent as 1 / 0 in the JSON properties
                var str: Any? = item.value
                // Matching ignores case, so "TRUE" becomes 1 while "yes" stays a string.
                if (item.value.equals("true", ignoreCase = true)) {
                    str = 1
                } else if (item.value.equals("false", ignoreCase = true)) {
                    str = 0
                }
                val json = JSONObject(mapOf(
                    Pair(item.key, str)
                ))
                experimentsRepository.amplitudeClient.setUserProperties(json)
                // Firebase receives the original text, not the 1 / 0 form.
                experimentsRepository.firebaseAnalytics.setUserProperty(item.key, item.value)
            }
        }
    }
}
