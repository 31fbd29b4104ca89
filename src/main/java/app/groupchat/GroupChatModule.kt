package app.groupchat

import app.chat6.TinderUserLoader
import app.destination.CreateGroupChat
import app.di4.GroupChatCreator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Group chats' creation: the CreateGroupChat screen (the bot given on opening starts out picked),
 * its view model, the bots it recommends and the creator that makes the chat on the server.
 */
val groupChatModule = module {
    single<Any>(TypeQualifier(CreateGroupChat::class)) { { d: CreateGroupChat -> CreateGroupChatDestination(d.initialBotProfileId) } }
    factory { TinderUserLoader(get(), get()) }
    factory { GroupChatCreator(get()) }
    viewModel { (initialBotProfileId: Long?) -> GroupChatViewModel(initialBotProfileId, get(), get(), get(), get(), get(), get()) }
}
