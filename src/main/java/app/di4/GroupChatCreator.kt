package app.di4

import app.chat5.Dialog2
import app.di.ChatListRepository

/** Creates a group chat on the server with the picked bots and returns it. */
class GroupChatCreator(private val chatListRepository: ChatListRepository) {
    suspend fun create(botIds: List<Long>): Dialog2 = chatListRepository.createGroupChat(botIds)
}
