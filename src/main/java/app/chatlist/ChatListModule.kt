package app.chatlist

import app.di4.FactoryLambda
import app.di4.DefinitionLambda
import app.chat5.TopRequestsInChats
import app.chat6.ChatMessagesStreamWatcher
import app.chat6.StatsReader
import app.chatlist2.GroupChatViewModel
import app.chats.ChatService
import app.destination.ChatList
import app.analytics2.ChatClickTracker
import app.analytics2.LanguageStats
import app.di4.AgeLimitChecker
import app.di4.GroupChatAnalyticsInteractor
import app.di4.SendSearchClickedStatsInteractor
import app.profile.share.ProfileStreamProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import app.di.ChatListRepository
import app.di4.ChatListState
import app.storage.StorageFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageType

/**
 * The chat list's parts: its repository of the user's dialogs (the server's list, kept in the
 * dialogs and profiles databases), with the stored record of the day's top chat requests, and
 * the shown list's state, which leaves out the chats with blocked profiles; the ChatList tab's
 * screen, its view model (which loads the list) and its messages page's view model.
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
    single { DefinitionLambda.definitionChatListState(this, it) as ChatListState }
    single<Any>(TypeQualifier(ChatList::class)) { { _: ChatList -> ChatListKey() } }
    factory { ChatService(get()) }
    factory { ChatMessagesStreamWatcher(get()) }
    factory { StatsReader(get()) }
    factory { SendSearchClickedStatsInteractor(get()) }
    factory { FactoryLambda.welcomeFactory(this, it) as AgeLimitChecker }
    factory { GroupChatAnalyticsInteractor(get()) }
    factory { LanguageStats(get()) }
    factory { ChatClickTracker(get()) }
    factory { ProfileStreamProvider(get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { GroupChatViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
