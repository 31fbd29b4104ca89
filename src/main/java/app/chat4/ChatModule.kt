package app.chat4

import app.destination.Chat
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** The chat screen, registered like the other destinations: a Chat (friend and chat ids) opens ChatFragment with a friend chat's params. */
val chatScreenModule = module {
    single<Any>(TypeQualifier(Chat::class)) {
        { chat: Chat -> ChatScreenDestination2(FriendChat(chat.friendId, chat.chatId)) }
    }
}
