package app.analytics

import android.app.Application
import androidx.room.Room
import app.di.AnalyticsTracker
import app.di.AuthServiceHolder
import app.di.EventSessionManager
import app.di.NotificationApiClient
import app.notice.AppNotifier
import app.startup.AppCoroutineScope
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import errors.ErrorHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app scope, notices and error handler that the parts share, and the analytics they report
 * through, as the first commit's definitions (app/startup/AppModules, app/di/SingleDefinition
 * 0, 2, 3, 5 and 16) build them: events go to Amplitude and Firebase through EventSessionManager,
 * batched ones wait in the event-batch database; client events and push receipts go to the backend.
 */
val analyticsModule = module {
    single { AppCoroutineScope() }
    single { AppNotifier(androidContext(), get()) }
    single { ErrorHandler(get()) }
    single<AmplitudeClient> {
        Amplitude.getInstance().apply {
            initialize(androidContext(), "YOUR_AMPLITUDE_API_KEY")
            trackSessionEvents(true)
            // 30 minutes: returning to the app within that gap continues the same session.
            setSessionTimeoutMillis(1800000L)
            enableForegroundTracking(androidContext() as Application)
        }
    }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single {
        Room.databaseBuilder(androidContext(), EventBatchDatabase::class.java, "event_batch_database")
            .fallbackToDestructiveMigration()
            .build()
    }
    single<AnalyticsTracker> { EventSessionManager(get(), get(), get(), get()) }
    single { AuthServiceHolder(get(), get()) }
    single { NotificationApiClient(get(), get()) }
}
