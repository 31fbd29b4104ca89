/*
 * Registers a fixed set of singleton definitions on a dependency-injection module, or sets two
 * semantics properties on a Compose semantics receiver, depending on which constructor built the
 * object. The object is a one-argument function, so the caller passes either the module or the
 * receiver to invoke, and mode picks the branch. In the registration branch, version feeds two
 * definitions and key feeds one, while the other definitions use shared factory objects. In the
 * semantics branch, version becomes the label and key becomes the value. Handing invoke an
 * argument of the wrong kind for the mode fails with a cast exception.
 */
package app.di

import android.support.v4.media.session.b_2
import auth.AuthMethod
import auth.DefaultAuthMethod
import auth.KeyAuthMethod
import billing.BillingRepository
import chat.ChatController
import chat.ChatInteractor
import app.di.ChatRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import com.cytero.rolechat.data.database.chat.MessagesDatabase
import com.cytero.rolechat.data.database.chat.settings.ChatSettingsDatabase
import com.cytero.rolechat.data.database.dialog.DialogsDatabase
import com.cytero.rolechat.data.database.profile.ProfilesDatabase
import com.cytero.rolechat.data.database.tinder.TinderUsersDatabase
import com.cytero.rolechat.data.database.tooltip.TooltipInfoDatabase
import config.ConfigRepository
import core.AppVersion
import core.CoreRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import org.koin.core.module.Module as HashCombiner
import feature.FeatureRepository
import kotlin.jvm.internal.Lambda
import media.MediaLoader
import org.koin.core.module.Module as ModuleBuilder
import network.ApiClient
import network.ApiService
import network.HttpClientProvider
import notification.NotificationRepository
import app.proto.BankAccountParser
import org.koin.core.registry.ScopeRegistry.Companion as QualifierHolder
import remote.RemoteDataSource
import remote.RemoteRepository
import semantics.SemanticsPropertyKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import semantics.SemanticsSetters
import app.auth3.SessionProvider
import session.SessionRepository
import storage.LocalStorage
import app.chat.compose2.ComposeUtils
import update.UpdateVersionState
import app.session2.AppUtils

// Mode 0 registers the app's singleton definitions on a module; mode 1 sets two semantics values on a receiver.
class KoinModuleLambda private constructor(
    val mode: Int,
    val version: String,
    val key: String
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Builds a registration lambda: mode is 0 and version is fixed to "158.1", so a call such as
     * KoinModuleLambda("abc") later registers AppVersion and AppVersionChecker with "158.1" and
     * KeyAuthMethod with "abc" once invoke receives a module.
     */
    constructor(key: String) : this(0, "158.1", key)
    /**
     * Builds a semantics lambda: mode is 1, so invoke treats its argument as a semantics receiver
     * and writes version as the label and key as the value instead of registering anything.
     */
    constructor(version: String, key: String) : this(1, version, key)

    /**
     * Adds 65 singleton bean definitions to module, one block per type, in the order written;
     * nothing is instantiated here, since each definition only stores a factory that runs when the
     * type is first resolved or, for eager entries, when the container starts. Each block does the
     * same steps: build a BeanDefinition with Singleton kind and an empty list, wrap it in a
     * single-instance factory keyed by its primary type and qualifier, then add that factory to
     * the module's eager instances either always or only when the module is created at start.
     */
    fun registerDefinitions(module: ModuleBuilder) {
        // ServiceFactory carries this lambda's version into the AppVersion definition, so a lambda
        // built by the key-only constructor supplies "158.1" here; the integer argument differs
        // across the three ServiceFactory uses in this method (0, 1 and 2).
        val serviceFactory1 = ServiceFactory(version, 0)
        // One Singleton kind is shared by every definition below, so each registered type yields
        // at most one instance per container rather than a new object per lookup.
        val kind = BeanKind.Singleton
        val holderQualifier = QualifierHolder.rootScopeQualifier
        // A fresh b_2.R() result is passed into each BeanDefinition and another into each index
        // key; the same pattern repeats in every block below.
        val qualifier1 = b_2.R()
        val list1 = emptyList<Nothing>()
        // The third argument is the definition's qualifier; it is null here and in most blocks, so
        // these types are looked up by class alone and a second unqualified definition of the same
        // class would produce the same index key.
        val beanDef1 = BeanDefinition(qualifier1, AppVersion::class, null, serviceFactory1, kind, list1)
        // The index key is built from the definition's primary type and the same qualifier that
        // was passed to BeanDefinition; the factory is registered under that key, so keeping the
        // two qualifiers in step is what makes lookup by type plus qualifier find this factory.
        val factory1 = HashCombiner.singleFactory(beanDef1, module, AppUtils.indexKey(beanDef1.primaryType(), null, b_2.R()))
        // Most definitions are queued for eager creation only when the module itself is flagged as
        // created at start; otherwise they stay lazy until first requested.
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory1)
        }
        val qualifier3 = b_2.R()
        val list2 = emptyList<Nothing>()
        // From here on the factories come from the shared ModuleQualifier, SingleDefinition and
        // SingletonDefinitions objects instead of a ServiceFactory built from this lambda's
        // fields, so these definitions do not depend on version or key.
        val beanDef2 = BeanDefinition(qualifier3, ConfigRepository::class, null, ModuleQualifier.configRepository, kind, list2)
        val factory3 = HashCombiner.singleFactory(beanDef2, module, AppUtils.indexKey(beanDef2.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory3)
        }
        val qualifier5 = b_2.R()
        val list3 = emptyList<Nothing>()
        val beanDef3 = BeanDefinition(qualifier5, CoreRepository::class, null, SingleDefinition.coreRepository, kind, list3)
        val factory4 = HashCombiner.singleFactory(beanDef3, module, AppUtils.indexKey(beanDef3.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory4)
        }
        val qualifier7 = b_2.R()
        val list4 = emptyList<Nothing>()
        val beanDef4 = BeanDefinition(qualifier7, AppInitializer::class, null, SingleDefinition.appInitializer, kind, list4)
        val factory5 = HashCombiner.singleFactory(beanDef4, module, AppUtils.indexKey(beanDef4.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory5)
        }
        val qualifier9 = b_2.R()
        val list5 = emptyList<Nothing>()
        val beanDef5 = BeanDefinition(qualifier9, FeatureRepository::class, null, SingleDefinition.featureRepository, kind, list5)
        val factory6 = HashCombiner.singleFactory(beanDef5, module, AppUtils.indexKey(beanDef5.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory6)
        }
        val qualifier11 = b_2.R()
        val list6 = emptyList<Nothing>()
        // UserPreferences, SessionRepository, DeviceInfo and UserManager take their factories from
        // SingletonDefinitions, unlike the blocks around them, but are registered the same way
        // with Singleton kind and no qualifier.
        val beanDef6 = BeanDefinition(qualifier11, UserPreferences::class, null, SingletonDefinitions.userPreferences, kind, list6)
        val factory7 = HashCombiner.singleFactory(beanDef6, module, AppUtils.indexKey(beanDef6.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory7)
        }
        val qualifier13 = b_2.R()
        val list7 = emptyList<Nothing>()
        val beanDef7 = BeanDefinition(qualifier13, SessionRepository::class, null, SingletonDefinitions.sessionRepository, kind, list7)
        val factory8 = HashCombiner.singleFactory(beanDef7, module, AppUtils.indexKey(beanDef7.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory8)
        }
        val qualifier15 = b_2.R()
        val list8 = emptyList<Nothing>()
        val beanDef8 = BeanDefinition(qualifier15, DeviceInfo::class, null, SingletonDefinitions.deviceInfo, kind, list8)
        val factory9 = HashCombiner.singleFactory(beanDef8, module, AppUtils.indexKey(beanDef8.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory9)
        }
        val qualifier17 = b_2.R()
        val list9 = emptyList<Nothing>()
        val beanDef9 = BeanDefinition(qualifier17, UserManager::class, null, SingletonDefinitions.userManager, kind, list9)
        val factory10 = HashCombiner.singleFactory(beanDef9, module, AppUtils.indexKey(beanDef9.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory10)
        }
        val qualifier19 = b_2.R()
        val list10 = emptyList<Nothing>()
        // The network types (HttpClientProvider, ApiClient, ApiService) and the remote data types
        // that follow are all registered as separate unqualified singletons, so each can be
        // requested on its own by class.
        val beanDef10 = BeanDefinition(qualifier19, HttpClientProvider::class, null, ModuleQualifier.httpClientProvider, kind, list10)
        val factory11 = HashCombiner.singleFactory(beanDef10, module, AppUtils.indexKey(beanDef10.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory11)
        }
        val qualifier21 = b_2.R()
        val list11 = emptyList<Nothing>()
        val beanDef11 = BeanDefinition(qualifier21, ApiClient::class, null, ModuleQualifier.apiClient, kind, list11)
        val factory12 = HashCombiner.singleFactory(beanDef11, module, AppUtils.indexKey(beanDef11.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory12)
        }
        val qualifier23 = b_2.R()
        val list12 = emptyList<Nothing>()
        val beanDef12 = BeanDefinition(qualifier23, ApiService::class, null, ModuleQualifier.apiService, kind, list12)
        val factory13 = HashCombiner.singleFactory(beanDef12, module, AppUtils.indexKey(beanDef12.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory13)
        }
        val qualifier25 = b_2.R()
        val list13 = emptyList<Nothing>()
        val beanDef13 = BeanDefinition(qualifier25, RemoteDataSource::class, null, ModuleQualifier.remoteDataSource, kind, list13)
        val factory14 = HashCombiner.singleFactory(beanDef13, module, AppUtils.indexKey(beanDef13.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory14)
        }
        val qualifier27 = b_2.R()
        val list14 = emptyList<Nothing>()
        val beanDef14 = BeanDefinition(qualifier27, RemoteRepository::class, null, ModuleQualifier.remoteRepository, kind, list14)
        val factory15 = HashCombiner.singleFactory(beanDef14, module, AppUtils.indexKey(beanDef14.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory15)
        }
        val qualifier29 = b_2.R()
        val list15 = emptyList<Nothing>()
        // The Room-style database classes are registered as ordinary singletons like any other
        // type, so each database gets one instance per container, created by its ModuleQualifier
        // factory.
        val beanDef15 = BeanDefinition(qualifier29, ProfilesDatabase::class, null, ModuleQualifier.profilesDatabase, kind, list15)
        val factory16 = HashCombiner.singleFactory(beanDef15, module, AppUtils.indexKey(beanDef15.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory16)
        }
        val qualifier31 = b_2.R()
        val list16 = emptyList<Nothing>()
        val beanDef16 = BeanDefinition(qualifier31, MessagesDatabase::class, null, ModuleQualifier.messagesDatabase, kind, list16)
        val factory17 = HashCombiner.singleFactory(beanDef16, module, AppUtils.indexKey(beanDef16.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory17)
        }
        val qualifier33 = b_2.R()
        val list17 = emptyList<Nothing>()
        val beanDef17 = BeanDefinition(qualifier33, ChatSettingsDatabase::class, null, ModuleQualifier.chatSettingsDatabase, kind, list17)
        val factory18 = HashCombiner.singleFactory(beanDef17, module, AppUtils.indexKey(beanDef17.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory18)
        }
        val qualifier35 = b_2.R()
        val list18 = emptyList<Nothing>()
        val beanDef18 = BeanDefinition(qualifier35, LocalStorage::class, null, ModuleQualifier.localStorage, kind, list18)
        val factory19 = HashCombiner.singleFactory(beanDef18, module, AppUtils.indexKey(beanDef18.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory19)
        }
        val qualifier37 = b_2.R()
        val list19 = emptyList<Nothing>()
        val beanDef19 = BeanDefinition(qualifier37, DialogsDatabase::class, null, ModuleQualifier.dialogsDatabase, kind, list19)
        val factory20 = HashCombiner.singleFactory(beanDef19, module, AppUtils.indexKey(beanDef19.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory20)
        }
        val qualifier39 = b_2.R()
        val list20 = emptyList<Nothing>()
        val beanDef20 = BeanDefinition(qualifier39, TinderUsersDatabase::class, null, ModuleQualifier.tinderUsersDatabase, kind, list20)
        val factory21 = HashCombiner.singleFactory(beanDef20, module, AppUtils.indexKey(beanDef20.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory21)
        }
        val qualifier41 = b_2.R()
        val list21 = emptyList<Nothing>()
        val beanDef21 = BeanDefinition(qualifier41, TooltipInfoDatabase::class, null, ModuleQualifier.tooltipInfoDatabase, kind, list21)
        val factory22 = HashCombiner.singleFactory(beanDef21, module, AppUtils.indexKey(beanDef21.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory22)
        }
        val qualifier43 = b_2.R()
        val list22 = emptyList<Nothing>()
        // The manager types from ChatManager through DiscoveryManager each get their own
        // unqualified singleton, taking their factories from ModuleQualifier.
        val beanDef22 = BeanDefinition(qualifier43, ChatManager::class, null, ModuleQualifier.chatManager, kind, list22)
        val factory23 = HashCombiner.singleFactory(beanDef22, module, AppUtils.indexKey(beanDef22.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory23)
        }
        val qualifier45 = b_2.R()
        val list23 = emptyList<Nothing>()
        val beanDef23 = BeanDefinition(qualifier45, ProfileManager::class, null, ModuleQualifier.profileManager, kind, list23)
        val factory24 = HashCombiner.singleFactory(beanDef23, module, AppUtils.indexKey(beanDef23.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory24)
        }
        val qualifier47 = b_2.R()
        val list24 = emptyList<Nothing>()
        val beanDef24 = BeanDefinition(qualifier47, AnalyticsManager::class, null, ModuleQualifier.analyticsManager, kind, list24)
        val factory25 = HashCombiner.singleFactory(beanDef24, module, AppUtils.indexKey(beanDef24.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory25)
        }
        val qualifier49 = b_2.R()
        val list25 = emptyList<Nothing>()
        val beanDef25 = BeanDefinition(qualifier49, DialogManager::class, null, ModuleQualifier.dialogManager, kind, list25)
        val factory26 = HashCombiner.singleFactory(beanDef25, module, AppUtils.indexKey(beanDef25.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory26)
        }
        val qualifier51 = b_2.R()
        val list26 = emptyList<Nothing>()
        val beanDef26 = BeanDefinition(qualifier51, MessageManager::class, null, ModuleQualifier.messageManager, kind, list26)
        val factory27 = HashCombiner.singleFactory(beanDef26, module, AppUtils.indexKey(beanDef26.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory27)
        }
        val qualifier53 = b_2.R()
        val list27 = emptyList<Nothing>()
        val beanDef27 = BeanDefinition(qualifier53, CharacterManager::class, null, ModuleQualifier.characterManager, kind, list27)
        val factory28 = HashCombiner.singleFactory(beanDef27, module, AppUtils.indexKey(beanDef27.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory28)
        }
        val qualifier55 = b_2.R()
        val list28 = emptyList<Nothing>()
        val beanDef28 = BeanDefinition(qualifier55, FeedManager::class, null, ModuleQualifier.feedManager, kind, list28)
        val factory29 = HashCombiner.singleFactory(beanDef28, module, AppUtils.indexKey(beanDef28.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory29)
        }
        val qualifier57 = b_2.R()
        val list29 = emptyList<Nothing>()
        val beanDef29 = BeanDefinition(qualifier57, PushManager::class, null, ModuleQualifier.pushManager, kind, list29)
        val factory30 = HashCombiner.singleFactory(beanDef29, module, AppUtils.indexKey(beanDef29.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory30)
        }
        val qualifier59 = b_2.R()
        val list30 = emptyList<Nothing>()
        val beanDef30 = BeanDefinition(qualifier59, ChatRepository::class, null, ModuleQualifier.chatRepository, kind, list30)
        val factory31 = HashCombiner.singleFactory(beanDef30, module, AppUtils.indexKey(beanDef30.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory31)
        }
        val qualifier61 = b_2.R()
        val list31 = emptyList<Nothing>()
        val beanDef31 = BeanDefinition(qualifier61, PurchaseManager::class, null, ModuleQualifier.purchaseManager, kind, list31)
        val factory32 = HashCombiner.singleFactory(beanDef31, module, AppUtils.indexKey(beanDef31.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory32)
        }
        val qualifier63 = b_2.R()
        val list32 = emptyList<Nothing>()
        val beanDef32 = BeanDefinition(qualifier63, SubscriptionManager::class, null, ModuleQualifier.subscriptionManager, kind, list32)
        val factory33 = HashCombiner.singleFactory(beanDef32, module, AppUtils.indexKey(beanDef32.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory33)
        }
        val qualifier65 = b_2.R()
        val list33 = emptyList<Nothing>()
        val beanDef33 = BeanDefinition(qualifier65, TooltipManager::class, null, ModuleQualifier.tooltipManager, kind, list33)
        val factory34 = HashCombiner.singleFactory(beanDef33, module, AppUtils.indexKey(beanDef33.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory34)
        }
        val qualifier67 = b_2.R()
        val list34 = emptyList<Nothing>()
        val beanDef34 = BeanDefinition(qualifier67, SettingsManager::class, null, ModuleQualifier.settingsManager, kind, list34)
        val factory35 = HashCombiner.singleFactory(beanDef34, module, AppUtils.indexKey(beanDef34.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory35)
        }
        val qualifier69 = b_2.R()
        val list35 = emptyList<Nothing>()
        val beanDef35 = BeanDefinition(qualifier69, DiscoveryManager::class, null, ModuleQualifier.discoveryManager, kind, list35)
        val factory36 = HashCombiner.singleFactory(beanDef35, module, AppUtils.indexKey(beanDef35.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory36)
        }
        val qualifier71 = b_2.R()
        val list36 = emptyList<Nothing>()
        // Factories switch to SingleDefinition from this block on, except the ServiceFactory
        // blocks and the final ReportManager block; registration still follows the same steps.
        val beanDef36 = BeanDefinition(qualifier71, MediaLoader::class, null, SingleDefinition.mediaLoader, kind, list36)
        val factory37 = HashCombiner.singleFactory(beanDef36, module, AppUtils.indexKey(beanDef36.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory37)
        }
        val qualifier73 = b_2.R()
        val list37 = emptyList<Nothing>()
        // FirebaseRemoteConfig and FirebaseAnalytics are library classes registered here as
        // singletons, so consumers resolve the instance built by the SingleDefinition factory
        // rather than obtaining their own.
        val beanDef37 = BeanDefinition(qualifier73, FirebaseRemoteConfig::class, null, SingleDefinition.firebaseRemoteConfig, kind, list37)
        val factory38 = HashCombiner.singleFactory(beanDef37, module, AppUtils.indexKey(beanDef37.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory38)
        }
        val qualifier75 = b_2.R()
        val list38 = emptyList<Nothing>()
        val beanDef38 = BeanDefinition(qualifier75, FirebaseAnalytics::class, null, SingleDefinition.firebaseAnalytics, kind, list38)
        val factory39 = HashCombiner.singleFactory(beanDef38, module, AppUtils.indexKey(beanDef38.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory39)
        }
        val qualifier77 = b_2.R()
        val list39 = emptyList<Nothing>()
        val beanDef39 = BeanDefinition(qualifier77, EventBatchDatabase::class, null, SingleDefinition.eventBatchDatabase, kind, list39)
        val factory40 = HashCombiner.singleFactory(beanDef39, module, AppUtils.indexKey(beanDef39.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory40)
        }
        val qualifier79 = b_2.R()
        val list40 = emptyList<Nothing>()
        val beanDef40 = BeanDefinition(qualifier79, StartupManager::class, null, SingleDefinition.startupManager, kind, list40)
        val factory41 = HashCombiner.singleFactory(beanDef40, module, AppUtils.indexKey(beanDef40.primaryType(), null, b_2.R()))
        // Unlike most blocks, StartupManager is added to the eager instances without checking
        // isCreatedAtStart, so it is queued for creation at start even on a module not flagged
        // that way.
        module.eagerInstances().add(factory41)
        val qualifier81 = b_2.R()
        val list41 = emptyList<Nothing>()
        val beanDef41 = BeanDefinition(qualifier81, ChatController::class, null, SingleDefinition.chatController, kind, list41)
        val factory42 = HashCombiner.singleFactory(beanDef41, module, AppUtils.indexKey(beanDef41.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory42)
        }
        val qualifier83 = b_2.R()
        val list42 = emptyList<Nothing>()
        val beanDef42 = BeanDefinition(qualifier83, ChatInteractor::class, null, SingleDefinition.chatInteractor, kind, list42)
        val factory43 = HashCombiner.singleFactory(beanDef42, module, AppUtils.indexKey(beanDef42.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory43)
        }
        val qualifier85 = b_2.R()
        val list43 = emptyList<Nothing>()
        val beanDef43 = BeanDefinition(qualifier85, SessionTracker::class, null, SingleDefinition.sessionTracker, kind, list43)
        val factory44 = HashCombiner.singleFactory(beanDef43, module, AppUtils.indexKey(beanDef43.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory44)
        }
        val qualifier87 = b_2.R()
        val list44 = emptyList<Nothing>()
        val beanDef44 = BeanDefinition(qualifier87, RefreshableState::class, null, SingleDefinition.refreshableState, kind, list44)
        val factory45 = HashCombiner.singleFactory(beanDef44, module, AppUtils.indexKey(beanDef44.primaryType(), null, b_2.R()))
        // RefreshableState is also added to the eager instances unconditionally, like
        // StartupManager above.
        module.eagerInstances().add(factory45)
        val qualifier89 = b_2.R()
        val list45 = emptyList<Nothing>()
        val beanDef45 = BeanDefinition(qualifier89, KeyboardSizeState::class, null, SingleDefinition.keyboardSizeState, kind, list45)
        val factory46 = HashCombiner.singleFactory(beanDef45, module, AppUtils.indexKey(beanDef45.primaryType(), null, b_2.R()))
        // KeyboardSizeState is also added to the eager instances unconditionally, so it too does
        // not depend on the module's created-at-start flag.
        module.eagerInstances().add(factory46)
        // The result of BankAccountParser.named with this string becomes the qualifier for the
        // first of two SessionProvider definitions; without a qualifier both would share one index
        // key.
        val qualifierGoogle = BankAccountParser.named("google_session_provider")
        val qualifier91 = b_2.R()
        val list46 = emptyList<Nothing>()
        // Passing qualifierGoogle as the third argument marks this definition as qualified, so
        // asking for SessionProvider with this qualifier selects the
        // SingleDefinition.googleSessionProvider factory.
        val beanDef46 = BeanDefinition(qualifier91, SessionProvider::class, qualifierGoogle, SingleDefinition.googleSessionProvider, kind, list46)
        // The same qualifierGoogle goes into the index key, so this factory's key differs from the
        // web variant below even though both share the primary type SessionProvider.
        val factory47 = HashCombiner.singleFactory(beanDef46, module, AppUtils.indexKey(beanDef46.primaryType(), qualifierGoogle, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory47)
        }
        // A second qualifier, made from a different string by the same call, separates the web
        // SessionProvider from the Google one.
        val qualifierWeb = BankAccountParser.named("web_session_provider")
        val qualifier93 = b_2.R()
        val list47 = emptyList<Nothing>()
        // This definition shares the primary type SessionProvider with the one above and differs
        // only by qualifierWeb and its factory, so callers must name the qualifier to get this
        // one.
        val beanDef47 = BeanDefinition(qualifier93, SessionProvider::class, qualifierWeb, SingleDefinition.webSessionProvider, kind, list47)
        val factory48 = HashCombiner.singleFactory(beanDef47, module, AppUtils.indexKey(beanDef47.primaryType(), qualifierWeb, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory48)
        }
        // key reaches the container only here: ServiceFactory wraps it for the KeyAuthMethod
        // definition, so a lambda built by the key-only constructor hands its key to that factory.
        val serviceFactory2 = ServiceFactory(key, 1)
        val qualifier95 = b_2.R()
        val list48 = emptyList<Nothing>()
        // KeyAuthMethod is registered unqualified under its own class; AuthMethod is attached
        // afterwards by the bind call, not through this constructor.
        val beanDef48 = BeanDefinition(qualifier95, KeyAuthMethod::class, null, serviceFactory2, kind, list48)
        val factory49 = HashCombiner.singleFactory(beanDef48, module, AppUtils.indexKey(beanDef48.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory49)
        }
        // ComposeUtils.bind receives the module with the KeyAuthMethod factory and
        // AuthMethod::class, so it runs only after the factory exists; the same call is repeated
        // for DefaultAuthMethod below.
        ComposeUtils.bind(Pair(module, factory49), AuthMethod::class)
        val qualifier97 = b_2.R()
        val list49 = emptyList<Nothing>()
        // DefaultAuthMethod is registered unqualified under its own class, then also passed to
        // bind with AuthMethod::class, so both auth method factories are offered for that type.
        val beanDef49 = BeanDefinition(qualifier97, DefaultAuthMethod::class, null, SingleDefinition.defaultAuthMethod, kind, list49)
        val factory50 = HashCombiner.singleFactory(beanDef49, module, AppUtils.indexKey(beanDef49.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory50)
        }
        // Second AuthMethod binding, for the DefaultAuthMethod factory; both bind calls pass
        // AuthMethod::class with no qualifier.
        ComposeUtils.bind(Pair(module, factory50), AuthMethod::class)
        val qualifier99 = b_2.R()
        val list50 = emptyList<Nothing>()
        val beanDef50 = BeanDefinition(qualifier99, BillingRepository::class, null, SingleDefinition.billingRepository, kind, list50)
        val factory51 = HashCombiner.singleFactory(beanDef50, module, AppUtils.indexKey(beanDef50.primaryType(), null, b_2.R()))
        // BillingRepository is the fourth definition added to the eager instances unconditionally,
        // alongside StartupManager, RefreshableState and KeyboardSizeState.
        module.eagerInstances().add(factory51)
        val qualifier101 = b_2.R()
        val list51 = emptyList<Nothing>()
        val beanDef51 = BeanDefinition(qualifier101, UploadManager::class, null, SingleDefinition.uploadManager, kind, list51)
        val factory52 = HashCombiner.singleFactory(beanDef51, module, AppUtils.indexKey(beanDef51.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory52)
        }
        val qualifier103 = b_2.R()
        val list52 = emptyList<Nothing>()
        val beanDef52 = BeanDefinition(qualifier103, NetworkMonitor::class, null, SingleDefinition.networkMonitor, kind, list52)
        val factory53 = HashCombiner.singleFactory(beanDef52, module, AppUtils.indexKey(beanDef52.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory53)
        }
        val qualifier105 = b_2.R()
        val list53 = emptyList<Nothing>()
        val beanDef53 = BeanDefinition(qualifier105, CacheManager::class, null, SingleDefinition.cacheManager, kind, list53)
        val factory54 = HashCombiner.singleFactory(beanDef53, module, AppUtils.indexKey(beanDef53.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory54)
        }
        val holderQualifier2 = QualifierHolder.rootScopeQualifier
        val qualifier107 = b_2.R()
        val list54 = emptyList<Nothing>()
        // LoginResponse, AuthManager, LocaleManager, ThemeManager and NotificationRepository
        // follow the usual conditional eager rule, each unqualified and built by a
        // SingleDefinition factory.
        val beanDef54 = BeanDefinition(qualifier107, LoginResponse::class, null, SingleDefinition.loginResponse, kind, list54)
        val factory55 = HashCombiner.singleFactory(beanDef54, module, AppUtils.indexKey(beanDef54.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory55)
        }
        val qualifier109 = b_2.R()
        val list55 = emptyList<Nothing>()
        val beanDef55 = BeanDefinition(qualifier109, AuthManager::class, null, SingleDefinition.authManager, kind, list55)
        val factory56 = HashCombiner.singleFactory(beanDef55, module, AppUtils.indexKey(beanDef55.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory56)
        }
        val qualifier111 = b_2.R()
        val list56 = emptyList<Nothing>()
        val beanDef56 = BeanDefinition(qualifier111, LocaleManager::class, null, SingleDefinition.localeManager, kind, list56)
        val factory57 = HashCombiner.singleFactory(beanDef56, module, AppUtils.indexKey(beanDef56.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory57)
        }
        val qualifier113 = b_2.R()
        val list57 = emptyList<Nothing>()
        val beanDef57 = BeanDefinition(qualifier113, ThemeManager::class, null, SingleDefinition.themeManager, kind, list57)
        val factory58 = HashCombiner.singleFactory(beanDef57, module, AppUtils.indexKey(beanDef57.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory58)
        }
        val qualifier115 = b_2.R()
        val list58 = emptyList<Nothing>()
        val beanDef58 = BeanDefinition(qualifier115, NotificationRepository::class, null, SingleDefinition.notificationRepository, kind, list58)
        val factory59 = HashCombiner.singleFactory(beanDef58, module, AppUtils.indexKey(beanDef58.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory59)
        }
        // This qualifier comes from BankAccountParser.qualifier, not the named call used for the
        // session providers, and it is the third and last qualified definition in this method.
        val qualifierForce = BankAccountParser.qualifier("force_update_version")
        val qualifier117 = b_2.R()
        val list59 = emptyList<Nothing>()
        // UpdateVersionState is registered only under qualifierForce, so a lookup without that
        // qualifier does not match this definition's index key.
        val beanDef59 = BeanDefinition(qualifier117, UpdateVersionState::class, qualifierForce, SingleDefinition.forceUpdateVersion, kind, list59)
        val factory60 = HashCombiner.singleFactory(beanDef59, module, AppUtils.indexKey(beanDef59.primaryType(), qualifierForce, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory60)
        }
        // version flows into a second ServiceFactory, this time for AppVersionChecker, so
        // AppVersion and AppVersionChecker both receive the same version string taken from this
        // lambda.
        val serviceFactory3 = ServiceFactory(version, 2)
        val qualifier119 = b_2.R()
        val list60 = emptyList<Nothing>()
        // AppVersionChecker is unqualified and follows the conditional eager rule, like the
        // remaining blocks.
        val beanDef60 = BeanDefinition(qualifier119, AppVersionChecker::class, null, serviceFactory3, kind, list60)
        val factory61 = HashCombiner.singleFactory(beanDef60, module, AppUtils.indexKey(beanDef60.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory61)
        }
        val qualifier121 = b_2.R()
        val list61 = emptyList<Nothing>()
        // RatingManager, MediaManager, ReferralManager and PromoManager each get one unqualified
        // singleton from SingleDefinition, queued eagerly only on a created-at-start module.
        val beanDef61 = BeanDefinition(qualifier121, RatingManager::class, null, SingleDefinition.ratingManager, kind, list61)
        val factory62 = HashCombiner.singleFactory(beanDef61, module, AppUtils.indexKey(beanDef61.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory62)
        }
        val qualifier123 = b_2.R()
        val list62 = emptyList<Nothing>()
        val beanDef62 = BeanDefinition(qualifier123, MediaManager::class, null, SingleDefinition.mediaManager, kind, list62)
        val factory63 = HashCombiner.singleFactory(beanDef62, module, AppUtils.indexKey(beanDef62.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory63)
        }
        val qualifier125 = b_2.R()
        val list63 = emptyList<Nothing>()
        val beanDef63 = BeanDefinition(qualifier125, ReferralManager::class, null, SingleDefinition.referralManager, kind, list63)
        val factory64 = HashCombiner.singleFactory(beanDef63, module, AppUtils.indexKey(beanDef63.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory64)
        }
        val qualifier127 = b_2.R()
        val list64 = emptyList<Nothing>()
        val beanDef64 = BeanDefinition(qualifier127, PromoManager::class, null, SingleDefinition.promoManager, kind, list64)
        val factory65 = HashCombiner.singleFactory(beanDef64, module, AppUtils.indexKey(beanDef64.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory65)
        }
        val qualifier129 = b_2.R()
        val list65 = emptyList<Nothing>()
        // ReportManager is the last definition and takes its factory from SingletonDefinitions,
        // like the four types near the start of the method.
        val beanDef65 = BeanDefinition(qualifier129, ReportManager::class, null, SingletonDefinitions.reportManager, kind, list65)
        val factory66 = HashCombiner.singleFactory(beanDef65, module, AppUtils.indexKey(beanDef65.primaryType(), null, b_2.R()))
        if (module.isCreatedAtStart()) {
            module.eagerInstances().add(factory66)
        }
    }

    /**
     * Entry point required by the function type: p1 is untyped, so each branch casts it to the
     * kind of object its mode expects.
     */
    override fun invoke(p1: Any?) {
        // Only mode 0 registers definitions; any other value, which from these constructors can
        // only be 1, takes the semantics branch.
        when (mode) {
            // A non-module argument in mode 0 fails here with a ClassCastException before any
            // definition is added.
            0 -> registerDefinitions(p1 as ModuleBuilder)
            else -> {
                // In the semantics branch the argument must be a SemanticsPropertyReceiver; any
                // other object fails the cast before either property is set.
                val scope = p1 as SemanticsScope
                // version, supplied by the two-argument constructor, is written as the label
                // through SemanticsSetters.setLabel.
                SemanticsSetters.setLabel(scope, version)
                // key is stored under SemanticsPropertyKeys.valueKey, so the receiver ends up
                // carrying both strings the two-argument constructor was given.
                val semanticsKey = SemanticsPropertyKeys.valueKey
                semanticsKey.setValue(scope, key)
            }
        }
    }
}
