package config

import app.di.SingleDefinition
import app.di4.DefinitionLambda
import app.config.FeatureFlagChecker
import app.core.config.RemoteApiWrapper
import app.core.config.RemoteConfigRepository
import app.di4.RemoteConfigFetcher
import app.di4.ExperimentSyncer
import app.core.config.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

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
            SingleDefinition.REMOTE_CONFIG(this, it) as FirebaseRemoteConfig
        }
        module.single(createdAtStart = true) { SingleDefinition.REMOTE_CONFIG_REPOSITORY(this, it) as RemoteConfigRepository }
        module.single { DefinitionLambda.definitionFeatureFlagChecker(this, it) as FeatureFlagChecker }
        module.single { RemoteApiWrapper(get()) }
        module.factory { RemoteConfigFetcher(get()) }
        module.single { SingleDefinition.CONFIG_ANALYTICS_TRACKER(this, it) as AnalyticsTracker }
        module.factory { ExperimentSyncer(get(), get()) }
    }
}
