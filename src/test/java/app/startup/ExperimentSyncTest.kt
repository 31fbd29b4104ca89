package app.startup

import app.core.config.AnalyticsTracker
import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.feature.subscription.FirebaseExperiment
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain

/** The app's start syncs the loaded remote config's experiments into the analytics user's properties. */
@RunWith(RobolectricTestRunner::class)
class ExperimentSyncTest {
    @get:Rule val app = BackendRule()

    @Test
    fun theLoadedExperimentsBecomeUserPropertiesWithBooleansAsNumbers() {
        val sent = mutableListOf<String>()
        val amplitude = object : AmplitudeClient() {
            override fun setUserProperties(userProperties: JSONObject) { sent += userProperties.toString() }
        }
        loadKoinModules(module { single { AnalyticsTracker(amplitude, get()) } })
        val config = GlobalContext.get().get<RemoteConfigRepository>()
        val loaded = Initialized(listOf(FirebaseExperiment("ab_voice", "TRUE"), FirebaseExperiment("ab_color", "blue")))
        // The fetch begun at start can still end (as a failure here) after this: the loaded config is set again until synced.
        awaitMain { if (config.featuresFlow.value != loaded) config.featuresFlow.value = loaded; sent.size == 2 }
        assertEquals(listOf("{\"ab_voice\":1}", "{\"ab_color\":\"blue\"}"), sent)
    }
}
