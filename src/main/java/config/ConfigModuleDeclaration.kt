package config

import app.config.FeatureFlagChecker
import app.core.config.FeaturesWrapper
import app.core.config.RemoteApiWrapper
import app.core.config.RemoteConfigRepository
import app.di.RemoteConfigSettingsInit
import app.di4.RemoteConfigFetcher
import app.di4.ExperimentSyncer
import app.core.config.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import storage.StorageFactory
import storage.StorageType

/**
 * Remote config, as the start list's config place declares it: Firebase Remote Config with its
 * one-hour fetch interval, and the repository that fetches it. The repository is made when Koin
 * starts, so the config is read at the app's start.
 */
class ConfigModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<FirebaseRemoteConfig> {
            // Firebase's default app, from the google_* settings (values/strings_config.xml); an
            // app already started is kept.
            FirebaseApp.initializeApp(androidContext())
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
            remoteConfig
        }
        module.single(createdAtStart = true) {
            val featuresStorage = get<StorageFactory>(named(StorageType.PERSISTENT))
                .storage(FeaturesWrapper::class.java, "storage_remote_config", null)
            RemoteConfigRepository(get(), get(), featuresStorage)
        }
        module.single { FeatureFlagChecker(get()) }
        module.single { RemoteApiWrapper(get()) }
        module.factory { RemoteConfigFetcher(get()) }
        module.single { AnalyticsTracker(get(), get()) }
        module.factory { ExperimentSyncer(get(), get()) }
    }
}
