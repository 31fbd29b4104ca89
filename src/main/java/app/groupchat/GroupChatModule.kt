package app.groupchat

import app.chat6.TinderUserLoader
import app.chat4.ChatScreenDestination2
import app.chat4.PublicChat
import app.destination.CreateGroupChat
import app.destination.GroupChat
import app.di4.GroupChatCreator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Group chats' creation: the CreateGroupChat screen (the bot given on opening starts out picked),
 * its view model, the bots it recommends and the creator that makes the chat on the server; the made
 * GroupChat opens the chat screen with the group's params.
 */
val groupChatModule = module {
    single<Any>(TypeQualifier(CreateGroupChat::class)) { { d: CreateGroupChat -> CreateGroupChatDestination(d.initialBotProfileId) } }
    single<Any>(TypeQualifier(GroupChat::class)) { { g: GroupChat -> ChatScreenDestination2(PublicChat(g.chat)) } }
    factory { TinderUserLoader(get(), get()) }
    factory { GroupChatCreator(get()) }
    viewModel { (initialBotProfileId: Long?) -> GroupChatViewModel(initialBotProfileId, get(), get(), get(), get(), get(), get()) }
}
