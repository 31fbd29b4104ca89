/*
 * Checks FeatureFlagChecker over a real RemoteConfigRepository built on Firebase Remote Config and
 * an in-memory cache. Each test sets the repository's featuresFlow state by hand and supplies flag
 * values as Remote Config defaults, so no fetch runs. The checker's answer depends on both that
 * state and the exact string value.
 */
package app.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.config.ConfigDefaultValue
import app.core.config.Failure
import app.core.config.InProgress
import app.core.config.Initialized
import app.core.config.RemoteConfigRepository
import app.feature.subscription.FeatureFlag
import app.startup.AppCoroutineScope
import app.storage.StorageFactory
import app.storage.StorageType
import app.core.config.FeaturesWrapper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class FeatureFlagCheckerTest {
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var repository: RemoteConfigRepository
    private lateinit var checker: FeatureFlagChecker

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val options = FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local-key").build()
        // App's start has already made Firebase's default app for remote config.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context, options)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // The cache is in-memory storage for FeaturesWrapper under the storage_remote_config name,
        // so nothing carries over between tests.
        val cache = StorageFactory(StorageType.IN_MEMORY).storage(FeaturesWrapper::class.java, "storage_remote_config", null)
        repository = RemoteConfigRepository(AppCoroutineScope(), remoteConfig, cache)
        checker = FeatureFlagChecker(repository)
    }

    @After
    fun tearDown() {
        // Firebase instances and Koin are reset after each test, so the next setUp builds a fresh
        // default app.
        FirebaseApp.clearInstancesForTest()
        stopKoin()
    }

    private fun setRemoteValues(values: Map<String, String>) {
        // Defaults are set asynchronously; the wait lets the values become readable before the
        // checker is asked.
        val task = remoteConfig.setDefaultsAsync(values)
        awaitMain { task.isComplete }
    }

    @Test
    fun flagsAreOffAndRefetchedWhileTheConfigIsNotLoaded() {
        setRemoteValues(mapOf(FeatureFlag.AbGroupChat.key to "true"))
        // Both the default value and a failure count as not loaded. Each must read false and leave
        // the flow at InProgress, the state a new load sets.
        for (notLoaded in listOf(ConfigDefaultValue, Failure(IllegalStateException("offline")))) {
            repository.featuresFlow.value = notLoaded
            assertFalse(checker.isFeatureEnabled(FeatureFlag.AbGroupChat))
            assertEquals(InProgress, repository.featuresFlow.value)
        }
    }

    @Test
    fun aLoadedConfigTurnsOnlyStrictTrueValuesOn() {
        setRemoteValues(
            mapOf(
                FeatureFlag.AbGroupChat.key to "true",
                FeatureFlag.AbChatMenu.key to "yes",
                FeatureFlag.AbChatCache.key to "false",
            )
        )
        // Initialized with an empty list marks the config loaded, so values now come from Remote
        // Config.
        repository.featuresFlow.value = Initialized(emptyList())
        assertTrue(checker.isFeatureEnabled(FeatureFlag.AbGroupChat))
        // yes is not the string true, so the flag stays off; AbGoalsRedesign below has no value
        // set and is off too.
        assertFalse(checker.isFeatureEnabled(FeatureFlag.AbChatMenu))
        assertFalse(checker.isFeatureEnabled(FeatureFlag.AbChatCache))
        assertFalse(checker.isFeatureEnabled(FeatureFlag.AbGoalsRedesign))
    }
}
