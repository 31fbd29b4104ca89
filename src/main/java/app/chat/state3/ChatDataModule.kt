package app.chat.state3

import app.chat6.RemoteTimeSyncInteractor
import app.chat6.SynchronizedTimestamp
import app.chat7.EditedMessagesRepository
import app.storage.StorageFactory
import app.storage.StorageType
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The chat data the chat screens share: session counters, edited messages and the server-time
 * sync. The chat module (app.chat4) binds the same types under the same keys.
 */
val chatDataModule = module {
    single { ChatStateHolder(get()) }
    single { EditedMessagesRepository() }
    single {
        RemoteTimestampRepository(
            get<StorageFactory>(named(StorageType.PERSISTENT))
                .create(Timestamp::class.java, "chat_remote_timestamp_storage", null),
        )
    }
    factory { SynchronizedTimestamp(get()) }
    factory { RemoteTimeSyncInteractor(get()) }
}
