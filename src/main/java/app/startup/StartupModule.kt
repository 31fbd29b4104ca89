/*
 * Registers with Koin MainActivity's view model and the objects it is built from. A single entry
 * is built on its first get() and shared by every later one, and a factory entry is built anew for
 * each get(). The viewModel entry builds MainViewModel for the activity's view model scope. Each
 * bare get() resolves its argument by the type of the constructor parameter in that place.
 * ScreenshotDetector, AvatarUpdateController, SubscriptionSyncService and AttributionListener are
 * single, so the state each holds lives as long as the Koin container.
 */
package app.startup

import app.di4.DefinitionLambda
import app.di.SingleDefinition
import app.activity.ActivityLoader
import app.analytics.EventStoreHolder
import app.auth.IsSignedInInteractor
import app.avatar.picker.AvatarUpdateController
import app.avatar.picker.AvatarUpdateFacade
import app.di.SessionTracker
import app.di4.AppStartTracker
import app.di4.ImageBytesLoader
import app.di4.ModerationRetryTask
import app.di4.NotificationOpenedHandler
import app.di4.ScreenshotTracker
import app.di4.SessionRepositoryHolder
import app.di4.SessionUseCase
import app.di4.UserIdSyncer
import app.domain.GemsRepositoryHolder
import app.profile.share.AttributionDependencies
import app.stats2.StatsCollector
import app.stats2.StatsReporter
import app.stats2.StatsSource
import app.stats2.StatsTracker
import app.interactors.StatsRepositoryHolder
import app.interactors.UpdateAppScreenStatsInteractor
import app.push.FcmTokenRepository
import app.screenshot.ScreenshotDetector
import app.stats.StatsHolder
import storage.StorageFactory
import storage.StorageType
import app.subscription.PrefetchPaymentRatesInteractor
import app.subscription.SubscriptionSyncService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * MainActivity's view model and what it starts with (the first commit's storage keys): the session count,
 * the blocked-profiles fetch, the subscription sync, the pending avatar upload and the start-up statistics.
 */
val startupModule = module {
    // Built by SingleDefinition's SESSION_TRACKER entry, given this scope and the call's
    // parameters, and cast to the type that other definitions ask for.
    single { SingleDefinition.SESSION_TRACKER(this, it) as SessionTracker }
    factory { SessionRepositoryHolder(get()) }
    factory { SessionUseCase(get()) }
    factory { ModerationRetryTask(get(), get()) }
    factory { UserIdSyncer(get(), get()) }
    factory { NotificationOpenedHandler(get(), get(), get()) }
    single { EventStoreHolder(androidContext()) }
    // Single, so every get() of ScreenshotDetector gets the same instance, and its known
    // screenshot paths and events are shared by all who ask for it.
    single { ScreenshotDetector() }
    factory { ScreenshotTracker(get()) }
    single {
        // A String storage named update_avatar_async_storage, taken from the StorageFactory
        // registered under the PERSISTENT qualifier.
        val avatarStorage = get<StorageFactory>(named(StorageType.PERSISTENT)).storage(String::class.java, "update_avatar_async_storage", null)
        AvatarUpdateController(get(), ImageBytesLoader(androidContext(), get()), get(), avatarStorage, androidContext())
    }
    factory { AvatarUpdateFacade(get()) }
    factory { UpdateAppScreenStatsInteractor(get()) }
    factory { PrefetchPaymentRatesInteractor(get(), get()) }
    // Eight arguments, each resolved by the constructor's parameter type; as a single it is built
    // only when it is first asked for.
    single { SubscriptionSyncService(get(), get(), get(), get(), get(), get(), get(), get()) }
    single {
        // The stats helpers and AttributionDependencies are built inline and not registered, so
        // they belong to this one listener alone.
        AttributionListener(
            androidContext(), get(), StatsCollector(get()), StatsReporter(get()), StatsSource(get()), StatsTracker(get()),
            AttributionDependencies(get(), get(), get(), get(), get(), get()),
        )
    }
    factory { ActivityLoader(get()) }
    // Like the session tracker, built by an outside lambda and cast; as a factory, that lambda
    // runs again on each get().
    factory { DefinitionLambda.definitionGemsRepositoryHolder(this, it) as GemsRepositoryHolder }
    factory { StatsRepositoryHolder(get()) }
    factory { IsSignedInInteractor(get()) }
    factory { AppStartTracker(get(), get(), get()) }
    factory { StatsHolder(get()) }
    viewModel {
        // Only FcmTokenRepository is named; each other get() takes its type from the constructor
        // parameter in its place, so a new MainViewModel parameter needs one more get() here.
        MainViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get<FcmTokenRepository>(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
