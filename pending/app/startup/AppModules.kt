/*
 * Bundles three startup callbacks into one (Any?) -> Unit, choosing the behaviour by kind and
 * sharing them through companion instances. The module-init instance registers the app's Koin
 * definitions on the Module it receives. The two view models are factories, so each lookup gets a
 * fresh instance, and the storage, playback, notification, telephony and deeplink services are
 * singles shared across lookups. Each get() inside a lambda runs only when that instance is built,
 * so definitions may refer to one another whatever order they are declared in.
 */
package app.startup

import android.telephony.TelephonyManager
import app.analytics.EventStoreHolder
import app.cache.CacheDataSourceFactory
import app.deeplink.DeeplinkProcessor
import app.notification.NotificationClickActionFactory
import app.notification.NotificationReceiverDependencies
import app.notification.NotificationStatusInteractors
import app.playback.NoOpCacheEvictor
import app.playback.PlayerFactoryConfig
import app.playback.PlayerPermissions
import appupdate.AppUpdateViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// kind 0: coroutine exception fallback, 1: app module definitions, 2: empty module
class AppModules(private val kind: Int) : (Any?) -> Unit {
    /**
     * Each shared instance fixes kind once and keeps no other state, so one object can serve every
     * call.
     */
    companion object {
        val RECOVER_HANDLER = AppModules(0)
        val MODULE_INIT = AppModules(1)
        val DEFAULT_MODULE = AppModules(2)
    }

    /**
     * Any kind other than 0 or 1 falls to the else branch; each branch casts arg, so passing the
     * wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The cast is the only work here, so a Throwable reaching this branch is dropped
                // without logging or rethrowing.
                arg as Throwable
            }

            1 -> {
                val module = arg as Module
                // Every MainViewModel injection builds a new instance and looks up all fourteen
                // collaborators again; eventStoreHolder resolves to the single declared below.
                module.factory<MainViewModel> {
                    createMainViewModel(
                        account = get(),
                        analyticsTracker = get(),
                        botsRepository = get(),
                        eventEmitter = get(),
                        eventStoreHolder = get(),
                        configStorage = get(),
                        remoteConfigRepository = get(),
                        notificationSettingClient = get(),
                        dynamicShortcutsManager = get(),
                        biometricsManager = get(),
                        imageManager = get(),
                        settingsManager = get(),
                        consentManager = get(),
                        contextHelper = get(),
                    )
                }
                module.factory<AppUpdateViewModel> {
                    createUserViewModel(
                        onboardingProvider = get(),
                        eventEmitter = get(),
                        userDownloadStateHolder = get(),
                    )
                }
                module.single<EventStoreHolder>(createdAtStart = false) {
                    databaseProviderImpl(
                        context = get(),
                        secretRepository = get(),
                    )
                }
                // One shared scope: DeeplinkListener's scope lookup gets this same instance, so
                // work it launches runs on the main dispatcher with failures swallowed by this
                // scope's handler.
                module.single<AppCoroutineScope> {
                    AppCoroutineScope()
                }
                module.single<CacheDataSourceFactory> {
                    CacheDataSourceFactory(get())
                }
                module.single<NoOpCacheEvictor>(createdAtStart = false) {
                    NoOpCacheEvictor()
                }
                // Unqualified player bindings; a plain get() for PlayerFactoryConfig or
                // PlayerPermissions returns these, not the NO_CACHE ones.
                module.single<PlayerFactoryConfig>(createdAtStart = false) {
                    playerFactoryConfig(
                        dataSourceFactory = get(),
                        builder = get(),
                    )
                }
                module.single<PlayerPermissions>(createdAtStart = false) {
                    PlayerPermissions(factory = get())
                }
                // The NO_CACHE qualifier lets a second PlayerFactoryConfig coexist with the
                // unqualified one, since two unqualified definitions of one type would clash;
                // callers must ask with named("NO_CACHE") to get it.
                module.single<PlayerFactoryConfig>(
                    qualifier = named("NO_CACHE"),
                    createdAtStart = false,
                ) {
                    defaultPlayerConfig(factory = get())
                }
                module.single<PlayerPermissions>(
                    qualifier = named("NO_CACHE"),
                    createdAtStart = false,
                ) {
                    noCachePlayer(factory = get())
                }
                module.single<ServiceProvider>(createdAtStart = false) {
                    ServiceProvider()
                }
                module.single<NotificationClickActionFactory> {
                    NotificationClickActionFactory()
                }
                module.single<NotificationReceiverDependencies> {
                    NotificationReceiverDependencies()
                }
                module.single<NotificationStatusInteractors> {
                    NotificationStatusInteractors()
                }
                module.single<HapticFeedbackHelper> {
                    HapticFeedbackHelper()
                }
                module.single<TelephonyManager> {
                    telephony(context = get())
                }
                module.single<DeeplinkListener> {
                    DeeplinkListener(
                        appsflyerDeeplinkProcessor = get(),
                        scope = get(),
                        statsRepository = get(),
                    )
                }
                module.single<DeeplinkProcessor> {
                    mediaMetadataRegistry(
                        mediaRepository = get(),
                        httpClient = get(),
                        coroutineScope = get(),
                    )
                }
                module.single<AttributionListener> {
                    attributionChangeListener(
                        analyticsEvents = get(),
                        retryManager = get(),
                    )
                }
            }

            else -> {
                // Only the cast happens, so this kind registers nothing on the module.
                arg as Module
            }
        }
    }
}
