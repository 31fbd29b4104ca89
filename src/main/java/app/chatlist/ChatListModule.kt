package app.chatlist

import app.chat5.TopRequestsInChats
import app.di.ChatListRepository
import app.di4.ChatListState
import app.storage.StorageFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageType

/**
 * The chat list's parts: its repository of the user's dialogs (the server's list, kept in the
 * dialogs and profiles databases), with the stored record of the day's top chat requests, and
 * the shown list's state, which leaves out the chats with blocked profiles.
 */
val chatListModule = module {
    single {
        ChatListRepository(
            get(),
            get(),
            get(),
            get<StorageFactory>(named(StorageType.PERSISTENT))
                .storage(TopRequestsInChats::class.java, "top_chats_requests_storage", null),
        )
    }
    single { ChatListState(get()) }
}
