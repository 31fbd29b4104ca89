/*
 * Builds the app's shared objects for the Koin container: each SingleDefinition is a two-argument
 * function over a Koin Scope and ParametersHolder, and its variant number picks which branch of
 * invoke runs. The companion holds one preconfigured instance per variant, so registrations use
 * those constants rather than new instances. Branches resolve their inputs from the scope with get
 * or getAll, many of them persistent values requested from the StorageFactory qualified by
 * StorageType.PERSISTENT, and return the object they construct. Some branches consume types that
 * other branches also build, such as ManagedChannel, FirebaseAnalytics and EventBatchDatabase, so
 * those must be resolvable in the same scope when these run.
 */
package app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.auth.AuthSessionManager
//PENDING import app.auth2.Auth0AuthService
import app.auth2.AuthSource
import app.auth3.SessionProvider
import app.auth3.TokenRequester
import app.bot2.BotsForWhichShareDialogWasShown
import app.bot2.SealedState
import app.bot2.SuccessfulAudioCallHistory
import app.config.FeatureFlagChecker
import app.core.config.FeaturesWrapper
import app.core.config.RemoteConfigRepository
import app.core.config.AnalyticsTracker as ConfigAnalyticsTracker
import app.domain.entity.Gems
import app.events.EventListener
import app.network.ChannelSettings
import app.network.ServiceClient
import app.profile4.MessageStreak
import app.profile4.OnboardingData
import app.profile4.UserData
import app.startup.AppCoroutineScope
import app.systemcard.TinderFilterParams
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import com.cytero.rolechat.data.database.tinder.TinderUsersDatabase
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import storage.StorageFactory
import storage.StorageType
//PENDING import tinder.CacheEntry
import tinder.TinderUsersDao

/**
 * Koin `single` definitions; [variant] selects which one this instance builds.
 */
@Suppress("ClassName")
class SingleDefinition(arity: Int, @JvmField val variant: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    /**
     * One instance per variant, numbered 0 to 29 in declaration order; every one passes arity 2,
     * matching the Scope and ParametersHolder arguments of invoke.
     */
    companion object {
        @JvmField val AMPLITUDE_CLIENT = SingleDefinition(2, 0)
        @JvmField val REMOTE_CONFIG = SingleDefinition(2, 1)
        @JvmField val FIREBASE_ANALYTICS = SingleDefinition(2, 2)
        @JvmField val EVENT_BATCH_DATABASE = SingleDefinition(2, 3)
        @JvmField val MANAGED_CHANNEL = SingleDefinition(2, 4)
        @JvmField val ANALYTICS_TRACKER = SingleDefinition(2, 5)
        @JvmField val CONFIG_ANALYTICS_TRACKER = SingleDefinition(2, 6)
        @JvmField val REMOTE_CONFIG_REPOSITORY = SingleDefinition(2, 7)
        @JvmField val SESSION_TRACKER = SingleDefinition(2, 8)
        @JvmField val ONBOARDING_REPOSITORY = SingleDefinition(2, 9)
        @JvmField val KEYBOARD_SIZE_STATE = SingleDefinition(2, 10)
        @JvmField val TOKEN_REQUESTER_0 = SingleDefinition(2, 11)
        @JvmField val TOKEN_REQUESTER_1 = SingleDefinition(2, 12)
        @JvmField val AUTH0_AUTH_SERVICE = SingleDefinition(2, 13)
        @JvmField val CHANNEL_PAIR = SingleDefinition(2, 14)
        @JvmField val AUTH_REPOSITORY = SingleDefinition(2, 15)
        @JvmField val NOTIFICATION_API_CLIENT = SingleDefinition(2, 16)
        @JvmField val PLACEHOLDER_HOLDER = SingleDefinition(2, 17)
        @JvmField val BOT_REPOSITORY = SingleDefinition(2, 18)
        @JvmField val AVATAR_REPOSITORY = SingleDefinition(2, 19)
        @JvmField val SHARED_EVENT_HOLDER = SingleDefinition(2, 20)
        @JvmField val NULL_TRANSFER_OBSERVER = SingleDefinition(2, 21)
        @JvmField val RECOMMENDATION_REPOSITORY = SingleDefinition(2, 22)
        @JvmField val TINDER_USERS_DAO = SingleDefinition(2, 23)
        @JvmField val FORCE_UPDATE_VERSION_STORAGE = SingleDefinition(2, 24)
        @JvmField val NETWORK_STATE_CALLBACK = SingleDefinition(2, 25)
        @JvmField val PRODUCT_LOADER = SingleDefinition(2, 26)
        @JvmField val BILLING_PROFILES = SingleDefinition(2, 27)
        @JvmField val BOT_GIFT_REPOSITORY = SingleDefinition(2, 28)
        @JvmField val GEMS_REPOSITORY = SingleDefinition(2, 29)
    }

    /**
     * Dispatches on variant and returns the built object typed as Any. Dependencies are resolved
     * only when this runs, so a missing definition shows up here as a Koin resolution error, not
     * when the constant is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // Amplitude.getInstance() returns the SDK's shared default client, so the setup
                // below configures the same client any other getInstance() caller receives.
                val client = Amplitude.getInstance()
                val ctx = scope.get<Context>(null, null)
                client.initialize(ctx, "YOUR_AMPLITUDE_API_KEY")
                client.trackSessionEvents(true)
                // 1800000 ms is 30 minutes: a gap in activity longer than this starts a new
                // session for the session events enabled above.
                client.setSessionTimeoutMillis(1800000L)
                val application = scope.get<Application>(null, null)
                // Foreground tracking registers activity lifecycle callbacks on the Application,
                // so sessions follow the app moving between foreground and background.
                client.enableForegroundTracking(application)
            }

            1 -> {
                val remoteConfig = Firebase.remoteConfig
                val configSettings = remoteConfigSettings(RemoteConfigSettingsInit)
                // setConfigSettingsAsync returns a Task that is not awaited here, so the settings
                // are applied in the background and the instance is returned at once.
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig
            }

            2 -> {
                // FirebaseAnalytics.getInstance returns the shared per-process instance for the
                // given context.
                val analytics = FirebaseAnalytics.getInstance(scope.get<Context>(null, null))
                analytics
            }

            3 -> {
                val context = scope.get<Context>(null, null)
                // The database file is named event_batch_database; changing the name would open a
                // separate, empty database.
                val builder = Room.databaseBuilder(context, EventBatchDatabase::class.java, "event_batch_database")
                // When a schema version change has no migration, Room drops and recreates the
                // tables, so stored events are lost instead of the database open failing.
                builder.fallbackToDestructiveMigration()
                val eventBatchDatabase = builder.build()
                eventBatchDatabase
            }

            4 -> {
                // Host, port and TLS come from the channel setting (ChannelSettings), which runs
                // and tests point at a server on this machine.
                val channelBuilder = OkHttpChannelBuilder.forTarget(ChannelSettings.target, ChannelSettings.credentials())
                // Keepalive pings go out every 10 seconds, and keepAliveWithoutCalls keeps them
                // going while no RPC is active, so a connection dropped by the network is noticed
                // while idle.
                channelBuilder.keepAliveTime(10L, TimeUnit.SECONDS)
                channelBuilder.keepAliveWithoutCalls(true)
                // Wrapping the OkHttp builder in AndroidChannelBuilder with a Context lets the
                // channel follow Android network changes and reconnect when connectivity returns.
                val androidChannelBuilder = AndroidChannelBuilder.usingBuilder(channelBuilder)
                androidChannelBuilder.context(scope.get<Context>(null, null))
                val managedChannel = androidChannelBuilder.build()
                managedChannel
            }

            5 -> {
                val amplitudeClient = scope.get<com.amplitude.api.AmplitudeClient>(null, null)
                val firebaseAnalytics = scope.get<FirebaseAnalytics>(null, null)
                val appCoroutineScope = scope.get<AppCoroutineScope>(null, null)
                val eventBatchDatabase = scope.get<EventBatchDatabase>(null, null)
                // The tracker combines both analytics SDK clients with the app coroutine scope and
                // the EventBatchDatabase, the type variant 3 builds.
                EventSessionManager(amplitudeClient, firebaseAnalytics, appCoroutineScope, eventBatchDatabase)
            }

            6 -> {
                val amplitudeClient = scope.get<com.amplitude.api.AmplitudeClient>(null, null)
                val firebaseAnalytics = scope.get<FirebaseAnalytics>(null, null)
                // Unlike variant 5, this tracker takes only the two SDK clients, with no coroutine
                // scope or local database.
                ConfigAnalyticsTracker(amplitudeClient, firebaseAnalytics)
            }

            7 -> {
                val appCoroutineScope = scope.get<AppCoroutineScope>(null, null)
                val remoteConfig = scope.get<FirebaseRemoteConfig>(null, null)
                // The remote config state is kept under the storage_remote_config key as a
                // FeaturesWrapper, next to the live FirebaseRemoteConfig instance.
                val featuresStorage = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(FeaturesWrapper::class.java, "storage_remote_config", null)
                RemoteConfigRepository(appCoroutineScope, remoteConfig, featuresStorage)
            }

            8 -> {
                // Each counter or flag is a separate storage requested under its own key; the
                // third argument is null here, while other branches pass explicit defaults such as
                // false or 0L.
                val sessionIndex = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Int::class.java, "session_index", null)
                val firstVideoRecorded = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Boolean::class.java, "first_video_recorded", null)
                val templatesChosenAmount = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Int::class.java, "templates_chosen_amount", null)
                SessionTracker(sessionIndex, firstVideoRecorded, templatesChosenAmount)
            }

            9 -> {
                val shouldShowOnboarding = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Boolean::class.java, "should_show_onboarding", null)
                val chatOnboardingDone = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Boolean::class.java, "chat_onboarding_done_storage", null)
                val userData = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(UserData::class.java, "user_data", null)
                val onboardingData = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(OnboardingData::class.java, "onboarding_data_storage", OnboardingData())
                val tinderOnboardingDone = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Boolean::class.java, "tinder_onboarding_done_storage", false)
                val chatOnboardingTimestamp = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Long::class.java, "chat_onboarding_timestamp_storage", 0L)
                val serviceClient = scope.get<ServiceClient>(null, null)
                OnboardingRepository(shouldShowOnboarding, chatOnboardingDone, userData, onboardingData, tinderOnboardingDone, chatOnboardingTimestamp, serviceClient)
            }

            10 -> {
                val keyboardSize = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Int::class.java, "keyboard_size_storage", null)
                val appCoroutineScope = scope.get<AppCoroutineScope>(null, null)
                KeyboardSizeState(keyboardSize, appCoroutineScope)
            }

            11 -> {
                val managedChannel = scope.get<ManagedChannel>(null, null)
                // getAll collects every ClientInterceptor definition in the scope, so adding an
                // interceptor definition changes both this requester and the one built by variant
                // 12.
                val interceptors = scope.getAll<ClientInterceptor>().toTypedArray()
                TokenRequester(managedChannel, interceptors, 0)
            }

            12 -> {
                val managedChannel = scope.get<ManagedChannel>(null, null)
                val interceptors = scope.getAll<ClientInterceptor>().toTypedArray()
                // Identical to variant 11 except the final argument, 1 instead of 0, so the two
                // requesters share one channel and the same interceptor set.
                TokenRequester(managedChannel, interceptors, 1)
            }

//PENDING             13 -> {
//PENDING                 val context = scope.get<Context>(null, null)
//PENDING                 val connectionName = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(String::class.java, "auth_connection_name", null)
//PENDING                 // The qualifier must match a definition declared with the same name. An
//PENDING                 // unqualified SessionProvider is not used here.
//PENDING                 val sessionProvider = scope.get<SessionProvider>(named("web_session_provider"), null)
//PENDING                 Auth0AuthService(context, connectionName, sessionProvider)
//PENDING             }

            14 -> {
                // ChannelPair is built without any dependency from the scope.
                ChannelPair()
            }

            15 -> {
                val context = scope.get<Context>(null, null)
                // FirebaseAuth.getInstance() uses the default Firebase app rather than an instance
                // from the scope.
                val firebaseAuth = FirebaseAuth.getInstance()
                val authSessionManager = scope.get<AuthSessionManager>(null, null)
                val authSources = scope.getAll<AuthSource>()

                // keep only the first source of each class
                val visitedSourceClasses = HashSet<Class<*>>()
                // Example: sources [a1, b1, a2], where a1 and a2 share class A, become [a1, b1];
                // HashSet.add returns false for a class already seen, and getAll's order is kept.
                val distinctSources = ArrayList<AuthSource>()
                for (source in authSources) {
                    if (visitedSourceClasses.add(source.javaClass)) {
                        distinctSources.add(source)
                    }
                }
                // The last scope.get() has its type inferred from the constructor parameter it
                // fills.
                AuthRepositoryImpl(context, firebaseAuth, authSessionManager, distinctSources, scope.get())
            }

            16 -> {
                val serviceClient = scope.get<ServiceClient>(null, null)
                val eventListener = scope.get<EventListener>(null, null)
                NotificationApiClient(serviceClient, eventListener)
            }

            17 -> {
                scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(MessageStreak::class.java, "message_streak", null)
                PlaceholderHolder()
            }

            18 -> {
                // Three persistent records, each under its own key, go to BotRepository together
                // with the ServiceClient.
                val shareDialogShown = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(BotsForWhichShareDialogWasShown::class.java, "bots_for_which_share_dialog_was_shown", null)
                val onboardingBotsState = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(SealedState::class.java, "onboarding_bots_state", null)
                val successfulAudioCallHistory = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(SuccessfulAudioCallHistory::class.java, "successful_audio_call_history", null)
                val serviceClient = scope.get<ServiceClient>(null, null)
                BotRepository(shareDialogShown, onboardingBotsState, successfulAudioCallHistory, serviceClient)
            }

            19 -> {
                val serviceClient = scope.get<ServiceClient>(null, null)
                AvatarRepository(serviceClient)
            }

            20 -> {
                val appCoroutineScope = scope.get<AppCoroutineScope>(null, null)
                SharedEventHolder(appCoroutineScope)
            }

//PENDING             21 -> {
//PENDING                 scope.get<ServiceClient>(null, null)
//PENDING                 NullTransferObserver()
//PENDING             }

//PENDING             22 -> {
//PENDING                 val swipedCardsAmount = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(Int::class.java, "swiped_cards_amount", 0)
//PENDING                 val swipedUserCardsAmount = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(Int::class.java, "swiped_user_cards_amount", 0)
//PENDING                 val filterParams = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(TinderFilterParams::class.java, "tinder_filter_params_storage", TinderFilterParams.DEFAULT)
//PENDING                 val tinderUserCacheLifetime = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(CacheEntry::class.java, "tinder_user_cache_lifetime_storage", null)
//PENDING                 val serviceClient = scope.get<ServiceClient>(null, null)
//PENDING                 val tinderUsersDao = scope.get<TinderUsersDao>(null, null)
//PENDING                 val cardsLikedCount = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(Int::class.java, "tinder_cards_liked_count_storage", 0)
//PENDING                 val perfectMatchShown = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
//PENDING                     .storage(Boolean::class.java, "perfect_match_shown_storage", false)
//PENDING                 val blockedProfilesRepository = scope.get<BlockedProfilesRepository>(null, null)
//PENDING                 val featureFlagChecker = scope.get<FeatureFlagChecker>(null, null)
//PENDING                 RecommendationRepository(swipedCardsAmount, swipedUserCardsAmount, filterParams, tinderUserCacheLifetime, serviceClient, tinderUsersDao, cardsLikedCount, perfectMatchShown, blockedProfilesRepository, featureFlagChecker)
//PENDING             }

            23 -> {
                // The DAO comes from whichever TinderUsersDatabase instance the scope provides,
                // rather than from a database opened here.
                val db = scope.get<TinderUsersDatabase>(null, null)
                db.tinderUsersDao()
            }

            24 -> {
                // Returns the storage object itself rather than a class wrapping it, with v1.0
                // passed as its default value.
                scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(String::class.java, "force_update_version", "v1.0")
            }

            25 -> {
                val context = scope.get<Context>(null, null)
                // ConnectivityManager is looked up as a system service by class and handed, with
                // the app scope, to NetworkStateCallback.
                val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)
                val appCoroutineScope = scope.get<AppCoroutineScope>(null, null)
                NetworkStateCallback(connectivityManager, appCoroutineScope)
            }

            26 -> {
                val lastSpecialOfferShowTime = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Long::class.java, "last_special_offer_show_time", 0L)
                val appCoroutineScope = scope.get<AppCoroutineScope>(null, null)
                val subscriptionManager = scope.get<SubscriptionManager>(null, null)
                ProductLoader(lastSpecialOfferShowTime, appCoroutineScope, subscriptionManager)
            }

            27 -> {
                val subscriptionManager = scope.get<SubscriptionManager>(null, null)
                val profileRepository = scope.get<ProfileRepository>(null, null)
                BillingProfiles(subscriptionManager, profileRepository)
            }

            28 -> {
                val serviceClient = scope.get<ServiceClient>(null, null)
                BotGiftRepository(serviceClient)
            }

            else -> {
                // Variant 29, GEMS_REPOSITORY, the last declared constant, reaches this branch.
                val serviceClient = scope.get<ServiceClient>(null, null)
                val gems = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Gems::class.java, "gems_storage", null)
                val lastTinderGemsReward = scope.get<StorageFactory>(named(StorageType.PERSISTENT), null)
                    .storage(Long::class.javaObjectType, "last_tinder_gems_reward_storage", null)
                GemsRepository(serviceClient, gems, lastTinderGemsReward)
            }
        }
    }
}
