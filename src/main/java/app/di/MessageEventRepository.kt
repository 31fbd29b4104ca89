/*
 * Saves chat messages to the local database, wrapping each Message in a MessageEntity keyed by its
 * own id and tagged with the chat id.
 */
package app.di

import app.chat5.Message
import app.holder.MessageEntity
import com.cytero.rolechat.data.database.chat.MessagesDatabase

class MessageEventRepository(private val messagesDatabase: MessagesDatabase) {
    suspend fun insertMessage(chatId: Long, message: Message) {
        messagesDatabase.messagesDao().insertMessage(MessageEntity(message.id, chatId, message))
    }

    suspend fun insertMessages(chatId: Long, messages: List<Message>) {
        // The whole list is mapped first, then written in a single DAO call.
        messagesDatabase.messagesDao().insertMessages(messages.map { MessageEntity(it.id, chatId, it) })
    }
}
