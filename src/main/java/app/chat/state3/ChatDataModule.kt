/*
 * Declares Koin definitions for the chat's shared data. A single entry is built once, on first
 * lookup, and then reused, while a factory entry is built anew on each lookup. Each get() is
 * filled by type from the Koin graph, so every constructor argument must be declared somewhere in
 * that graph. Persistent values come from the StorageFactory registered under the PERSISTENT
 * qualifier, and each one is created by value type and key string.
 */
package app.chat.state3

import app.di.SingleDefinition
import app.analytics2.GroupStats
import app.analytics2.NotificationStats
import android.net.ConnectivityManager
import app.chat4.ChatMessagesStream
import app.chat6.ClearChatInteractor
import app.chat6.EditChatMessageInteractor
import app.chat6.OnSendTextErrorInteractor
import app.chat6.EditedMessagesSource
import app.chat6.RemoteTimeSyncInteractor
import app.chat6.SetReactionUseCase
import app.chat6.SynchronizedTimestamp
import app.chat7.EditedMessagesRepository
import app.di.AuthSessionHolder
import app.di.ChatDataSource
import app.di.NetworkStateCallback
import app.di4.ConnectivityObserver
import app.network.NetworkStateRepository
import org.koin.android.ext.koin.androidContext
import app.di.ChatClient
import app.bot2.TraitsList
import app.profile4.AutoShownGoalsDialogHistory
import androidx.room.Room
import com.cytero.rolechat.data.database.chat.settings.ChatSettingsDatabase
import app.storage.StorageFactory
import app.storage.StorageType
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The chat data the chat screens share: the chat client (ChatRepository) with the chat-settings
 * database, session counters, pending messages,
 * reactions, edited messages and the server-time sync. The chat module (app.chat4) binds the same types under the same keys.
 */
val chatDataModule = module {
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        ChatDataSource(
            get(),
            storages.create(Boolean::class.java, "moods_onboarding_finished_storage", null),
            storages.create(Int::class.java, "amount_of_messages_sent_storage", null),
        )
    }
    single {
        // fallbackToDestructiveMigration lets Room drop and recreate the chat-settings tables when
        // the schema version changes without a migration, so stored settings are lost instead of
        // the app failing to open the database.
        Room.databaseBuilder(androidContext(), ChatSettingsDatabase::class.java, "chat_settings_database")
            .fallbackToDestructiveMigration()
            .build()
    }
    single { get<ChatSettingsDatabase>().chatSettingsDao() }
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        ChatClient(
            get(),
            storages.create(Boolean::class.java, "copilot_enabled_storage", null),
            storages.create(AutoShownGoalsDialogHistory::class.java, "auto_shown_goals_dialog_history_storage", AutoShownGoalsDialogHistory()),
            storages.create(TraitsList::class.java, "supported_traits_storage", null),
            get(),
        )
    }
    // ChatStateHolder is a type alias of FeedViewModel, so this single is registered and looked up
    // under FeedViewModel's type.
    single { ChatStateHolder(get()) }
    single { EditedMessagesRepository() }
    single { PendingMessageStore() }
    // Timestamp is a type alias of ChatRepository, so this storage holds the server-time and
    // offset pair.
    single {
        RemoteTimestampRepository(
            get<StorageFactory>(named(StorageType.PERSISTENT))
                .create(Timestamp::class.java, "chat_remote_timestamp_storage", null),
        )
    }
    // Each injection of these factory types gets its own new instance.
    factory { SynchronizedTimestamp(get()) }
    factory { RemoteTimeSyncInteractor(get()) }
    factory { NotificationStats(get()) }
    factory { GroupStats(get()) }
    factory { SetReactionUseCase(get(), get()) }
    factory { EditChatMessageInteractor(get(), get(), get()) }
    factory { EditedMessagesSource(get()) }
    factory { OnSendTextErrorInteractor(get()) }
    factory { ClearChatInteractor(get(), get()) }
    // The cast to NetworkStateCallback throws ClassCastException if the definition returns another
    // type. The callback is registered with ConnectivityManager only when something first asks for
    // NetworkStateRepository.
    single<NetworkStateRepository> {
        (SingleDefinition.NETWORK_STATE_CALLBACK(this, it) as NetworkStateCallback)
            .also { callback -> androidContext().getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(callback) }
    }
    single { AuthSessionHolder(get()) }
    factory { ConnectivityObserver(get()) }
    single { ChatMessagesStream(get(), get(), get(), get()) }
}
