/*
 * Supplies the object-building functions for a Koin container: each ServiceDefinitions instance
 * carries a definitionIndex, and Koin calls invoke with the resolving Scope and ParametersHolder.
 * The index selects one branch of the when, which builds one object and pulls its constructor
 * arguments from the scope. The ParametersHolder is never read. The companion object pre-builds
 * nineteen instances with indices 0 to 18. The media branches depend on one another: index 14
 * assembles a cached data source factory, and indices 15 to 17 take their factories or configs
 * from the scope.
 */
package app.startup

import android.content.Context
import android.telephony.TelephonyManager
import app.analytics.EventStoreHolder
import app.deeplink.DeeplinkProcessor
import app.notification.NotificationClickActionFactory
import app.notification.NotificationReceiverDependencies
import app.notification.NotificationStatusInteractors
import app.pay.VariantHolder
import app.playback.NoOpCacheEvictor
import app.playback.PlayerFactoryConfig
import app.playback.PlayerPermissions
import app.proto.BankAccountParser
import app.utils.AppUtils
import appupdate.AppUpdateViewModel
import androidx.media3.database.StandaloneDatabaseProvider as CacheDatabaseHelper
import androidx.media3.datasource.DefaultHttpDataSource.Factory as HttpDataSourceFactory
import androidx.media3.datasource.FileDataSource
import httpclient.HttpClientConfig
import kotlin.jvm.internal.Lambda
import androidx.media3.datasource.cache.CacheDataSource.Factory as CacheDataSourceFactory
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as CacheEvictorHolder
import androidx.media3.datasource.cache.SimpleCache as CacheStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sideeffects.SideEffectHandler

/**
 * Acts as a two-argument function of (Scope, ParametersHolder). The arity passed to Lambda should
 * stay 2 to match Function2. One class serves every definition, and the index field alone decides
 * what invoke builds.
 */
class ServiceDefinitions(arity: Int, @JvmField val definitionIndex: Int) : Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {

    /**
     * Each call builds a new object, so whether a value is shared depends on how the definition is
     * registered. An index with no branch, including 18, falls to the else branch.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (definitionIndex) {
            // The qualified lookup resolves the binding registered under the name NO_CACHE, not
            // the unqualified one of the same type.
            0 -> PlayerPermissions(scope.get(qualifier = BankAccountParser.qualifierOf("NO_CACHE")))
            1 -> ServiceProvider(scope)
            2 -> NotificationClickActionFactory(
                notificationDispatcher = scope.get(),
                appCoroutineScope = scope.get(),
                screenNavigator = scope.get(),
                cacheLauncher = scope.get(),
                statsHolderC = scope.get(),
                statsHolderB = scope.get(),
                statsHolderA = scope.get(),
                authRepositoryHolder = scope.get()
            )
            3 -> NotificationReceiverDependencies(
                context = scope.get(),
                appScope = scope.get(),
                sender = scope.get()
            )
            4 -> NotificationStatusInteractors(
                sender = scope.get(),
                receivedSender = scope.get()
            )
            5 -> HapticFeedbackHelper(context = scope.get())
            // getSystemService can return null. The cast to the non-null TelephonyManager then
            // throws instead of handing null to Koin.
            6 -> scope.get<Context>().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            7 -> DeeplinkListener(
                deeplinkProcessor = scope.get(),
                scope = scope.get(),
                analyticsTracker = scope.get()
            )
            8 -> DeeplinkProcessor(
                appScope = scope.get(),
                screenNavigator = scope.get(),
                deeplinkAnalyticsTracker = scope.get(),
                userRepositoryHolder = scope.get(),
                authRepositoryHolder = scope.get(),
                onBoardingStatusHolder = scope.get(),
                onboardingBotLoader = scope.get(),
                statsRepositoryHolderR2 = scope.get(),
                billingInfoDeps = scope.get(),
                saveUserProfileUseCase = scope.get(),
                authSessionRefresher = scope.get(),
                gemsInfoDeps = scope.get(),
                profilePreferenceSetter = scope.get(),
                // keeps only the first registered handler of each class
                customHandlers = scope.getAll<SideEffectHandler>().distinctBy { it.javaClass }
            )
            9 -> AttributionListener(
                context = scope.get(),
                subscriptionManager = scope.get(),
                statsCollector = scope.get(),
                statsReporter = scope.get(),
                statsSource = scope.get(),
                statsTracker = scope.get(),
                dependencies = scope.get()
            )
            10 -> MainViewModel(
                errorHandler = scope.get(),
                moderationRetryTask = scope.get(),
                sessionRepositoryHolder = scope.get(),
                sessionUseCase = scope.get(),
                onBoardingHolder = scope.get(),
                profilesHolder = scope.get(),
                userIdSyncer = scope.get(),
                notificationApiClient = scope.get(),
                appConfig = scope.get(),
                screenNavigator = scope.get(),
                notificationOpenedHandler = scope.get(),
                eventStoreHolder = scope.get(),
                screenshotDetector = scope.get(),
                screenshotTracker = scope.get(),
                avatarUpdateFacade = scope.get(),
                syncStateHolder = scope.get(),
                subscriptionSyncService = scope.get(),
                analyticsTracker = scope.get(),
                saveAdditionalPreferencesUseCase = scope.get(),
                activityLoader = scope.get(),
                activityCollector = scope.get(),
                statsRepositoryHolder7 = scope.get(),
                gemsRepositoryHolder = scope.get(),
                appStartTracker = scope.get(),
                authHolder = scope.get(),
                localeProvider = scope.get(),
                statsHolder = scope.get()
            )
            11 -> AppUpdateViewModel(
                appUpdateChecker = scope.get(),
                userPreferences = scope.get()
            )
            12 -> EventStoreHolder(context = scope.get())
            // Needs nothing from the scope.
            13 -> AppCoroutineScope()
            14 -> {
                // cached media data source backed by a database in the app's cache directory
                val context = scope.get<Context>()
                // The cache files go in the app's cache directory, which Android may clear when
                // storage runs low.
                val cacheDir = AppUtils.getAndroidContext(scope).getCacheDir()
                // The config is passed into VariantHolder together with the plain HTTP factory.
                // That wrapper becomes the upstream source for cache misses below.
                val httpClientConfig = HttpClientConfig(1)
                httpClientConfig.allowCrossProtocolRedirects = true
                val httpDataSourceFactory = HttpDataSourceFactory()
                val transformingFactory = VariantHolder(httpDataSourceFactory, httpClientConfig)
                val cacheEvictor = CacheEvictorHolder()
                // The cache index is kept in a database named exoplayer_internal.db. Changing the
                // name or version cuts the cache off from its existing index.
                val databaseHelper = CacheDatabaseHelper(context.applicationContext, "exoplayer_internal.db", null, 1)
                // media3 allows only one live SimpleCache per directory. A second instance built
                // on the same cacheDir while this one is open is rejected.
                val cache = CacheStorage(cacheDir, cacheEvictor, databaseHelper)
                val cacheDataSourceFactory = CacheDataSourceFactory()
                // Cache reads get their own FileDataSource factory, not the one wrapped with
                // httpClientConfig in the VariantHolder, so settings on httpClientConfig do not
                // reach it.
                cacheDataSourceFactory.cacheReadFactory = FileDataSource.Factory()
                // This cache is where cache reads are served from and where data fetched upstream
                // is written.
                cacheDataSourceFactory.cache = cache
                // On a cache miss, data comes through the VariantHolder-wrapped HTTP factory. So
                // the httpClientConfig settings apply only to network reads.
                cacheDataSourceFactory.upstream = transformingFactory
                // The flags value is passed to CacheDataSource as-is.
                cacheDataSourceFactory.flags = 2
                // Returns the configured factory itself, not a built data source. Each consumer
                // creates its own data sources from it.
                cacheDataSourceFactory
            }
            // Reuses the same cache directory as index 14. The data source factory comes from the
            // scope, not from the object built here.
            15 -> NoOpCacheEvictor(cacheDir = AppUtils.getAndroidContext(scope).getCacheDir(), dataSourceFactory = scope.get())
            // Takes its data source factory from the scope. This is the cached counterpart of the
            // else branch, which passes null.
            16 -> PlayerFactoryConfig(context = AppUtils.getAndroidContext(scope), cacheDataSourceFactory = scope.get())
            // Builds on a PlayerFactoryConfig resolved from the scope, unlike index 0, which uses
            // the NO_CACHE qualified binding.
            17 -> PlayerPermissions(factoryConfig = scope.get())
            else -> PlayerFactoryConfig(context = AppUtils.getAndroidContext(scope), cacheDataSourceFactory = null)
        }
    }

    /**
     * Each constant is a ready-made definition function with arity 2. Its second argument is the
     * branch index it selects in invoke. Some constant names do not match what their branch
     * builds, so read the index and its branch, not the name.
     */
    companion object {
        @JvmField
        val noCacheDefinition = ServiceDefinitions(2, 0)
        @JvmField
        val scopeHolderDefinition = ServiceDefinitions(2, 1)
        @JvmField
        val repositoryBundleDefinition = ServiceDefinitions(2, 2)
        @JvmField
        val contextProviderDefinition = ServiceDefinitions(2, 3)
        @JvmField
        val pairRepositoryDefinition = ServiceDefinitions(2, 4)
        @JvmField
        val fileProviderDefinition = ServiceDefinitions(2, 5)
        @JvmField
        val telephonyManagerDefinition = ServiceDefinitions(2, 6)
        @JvmField
        val sessionManagerDefinition = ServiceDefinitions(2, 7)
        @JvmField
        val mediaLoaderDefinition = ServiceDefinitions(2, 8)
        @JvmField
        val downloadServiceDefinition = ServiceDefinitions(2, 9)
        @JvmField
        val viewModelDefinition = ServiceDefinitions(2, 10)
        @JvmField
        val userViewModelDefinition = ServiceDefinitions(2, 11)
        @JvmField
        val databaseProviderDefinition = ServiceDefinitions(2, 12)
        @JvmField
        val emptyDefinition = ServiceDefinitions(2, 13)
        @JvmField
        val cacheDefinition = ServiceDefinitions(2, 14)
        @JvmField
        val cacheSinkDefinition = ServiceDefinitions(2, 15)
        @JvmField
        val cacheSourceDefinition = ServiceDefinitions(2, 16)
        @JvmField
        val cacheSinkCopyDefinition = ServiceDefinitions(2, 17)
        /**
         * Index 18 has no branch of its own. It reaches the else case and yields a
         * PlayerFactoryConfig with a null cacheDataSourceFactory.
         */
        @JvmField
        val defaultCacheDefinition = ServiceDefinitions(2, 18)
    }
}
