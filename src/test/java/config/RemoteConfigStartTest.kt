package config

import app.config.FeatureFlagChecker
import app.core.config.ConfigDefaultValue
import app.core.config.Failure
import app.core.config.InProgress
import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.feature.subscription.FeatureFlag
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest {
    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun theAppReadsRemoteConfigWhenItStarts() {
        val koin = GlobalContext.get()
        // Only the Firebase instance is asked for: its fetch has already begun, started by the
        // repository that Koin made at the app's start.
        val remoteConfig = koin.get<FirebaseRemoteConfig>()
        val repository = koin.get<RemoteConfigRepository>()
        assertSame(remoteConfig, repository.remoteConfig)
        assertNotEquals(ConfigDefaultValue, repository.featuresFlow.value)
        awaitMain(20_000) { repository.featuresFlow.value != InProgress }
        // The fetch ends: with no Firebase server here it ends as a failure that keeps its cause.
        val result = repository.featuresFlow.value
        assertTrue("$result", result is Initialized || (result is Failure && result.exception != null))
        // Flags are read through the same repository; a key the config doesn't hold is off.
        assertSame(repository, koin.get<FeatureFlagChecker>().remoteConfig)
        assertFalse(koin.get<FeatureFlagChecker>().isFeatureEnabled(FeatureFlag.AbGroupChat))
    }
}
