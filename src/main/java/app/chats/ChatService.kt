package app.chats

import app.chat5.Chat
import app.di.ChatListRepository

/**
 * The user's chats as chat list rows: synced from the server when [invoke] is forced, else the
 * list kept from the last sync or the database. A group's name joins its characters' names.
 */
class ChatService(private val chatListRepository: ChatListRepository) {

    class Chats(val dialogs: List<Chat>)

    suspend operator fun invoke(forceRefresh: Boolean): Chats {
        val dialogs = if (forceRefresh) chatListRepository.syncChats() else chatListRepository.loadChats()
        return Chats(
            dialogs.map { dialog ->
                Chat(
                    lastMessage = dialog.lastMessage,
                    newMessagesAmount = dialog.newMessagesAmount,
                    inputType = dialog.inputType,
                    groupName = dialog.groupBots.joinToString { it.fullName },
                    isHiddenInRequests = false,
                    dialog = dialog,
                )
            }
        )
    }
}
