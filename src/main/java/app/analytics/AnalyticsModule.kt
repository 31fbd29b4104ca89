package app.analytics

import app.di4.FactoryLambda
import app.di.SingleDefinition
import app.di.AnalyticsTracker
import app.di.AuthServiceHolder
import app.di.EventSessionManager
import app.di.NotificationApiClient
import app.di4.KV2Migrator
import app.di4.NotificationOpenedSender
import app.di4.NotificationOpenedTracker
import app.di4.NotificationReceivedSender
import app.notification.NotificationReceiverDependencies
import app.notification.NotificationClickActionFactory
import app.di4.CacheLauncher
import app.notification.NotificationStatusInteractors
import app.startup.AppCoroutineScope
import app.stats6.PushPermissionStats
import app.stats6.StatsRecorder
import app.stats6.StatsReporter
import app.stats6.StatsTracker
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import errors.ErrorHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The error handler that the parts share (the notices are the notification module's), and the analytics they report
 * through, as the first commit's definitions (app/startup/AppModules, app/di/SingleDefinition
 * 0, 2, 3, 5 and 16) build them: events go to Amplitude and Firebase through EventSessionManager,
 * batched ones wait in the event-batch database; client events and push receipts go to the backend,
 * each receipt counted through its stats holder.
 */
val analyticsModule = module {
    single { AppCoroutineScope() }
    single { ErrorHandler(get()) }
    single { SingleDefinition.AMPLITUDE_CLIENT(this, it) as AmplitudeClient }
    single { SingleDefinition.FIREBASE_ANALYTICS(this, it) as FirebaseAnalytics }
    single { SingleDefinition.EVENT_BATCH_DATABASE(this, it) as EventBatchDatabase }
    single { SingleDefinition.ANALYTICS_TRACKER(this, it) as EventSessionManager } bind AnalyticsTracker::class
    single { AuthServiceHolder(get(), get()) }
    single { SingleDefinition.NOTIFICATION_API_CLIENT(this, it) as NotificationApiClient }
    factory { StatsRecorder(get()) }
    factory { StatsReporter(get()) }
    factory { StatsTracker(get()) }
    factory { PushPermissionStats(get()) }
    factory { KV2Migrator(get()) }
    factory { NotificationOpenedTracker(get()) }
    factory { NotificationOpenedSender(get(), get()) }
    factory { NotificationReceivedSender(get(), get()) }
    factory { NotificationStatusInteractors(get(), get()) }
    factory { NotificationReceiverDependencies(androidContext(), get(), get()) }
    factory { FactoryLambda.fallbackFactory(this, it) as CacheLauncher }
    factory { NotificationClickActionFactory(get(), get(), get(), get(), get(), get(), get(), get()) }
}
