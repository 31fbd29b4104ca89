/*
 * Writes MessageEntity rows through one Room insertion adapter, whose bind turns each message into
 * JSON with the companion's polymorphic Json. Both inserts run as Room write transactions through
 * CoroutinesRoom.execute. decodeMessage reverses encodeMessage and also gives null on a
 * SerializationException.
 */
package app.holder

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat5.AudioMessage
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import app.chat5.Message
import app.chat5.TextMessage
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import java.util.concurrent.Callable

/**
 * The messages DAO that MessagesDatabase_Impl creates (the merged DynamicHolder's messages kind):
 * the chats' messages, one row per message id, written with INSERT OR REPLACE. A message is stored
 * as JSON under its subclass's serial name; one that fails to encode is NULL.
 */
class MessagesDao(@JvmField val database: RoomDatabase) {
    private val insertionAdapter = object : EntityInsertionAdapter<MessageEntity>(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `messages` (`id`,`friendId`,`message`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) {
            // The 1-based bind indexes follow the column order of the query: id, friendId, then
            // message.
            statement.bindString(1, entity.id)
            statement.bindLong(2, entity.friendId)
            // A null message and a message that fails to encode both end up as a NULL message
            // column.
            val message = entity.message?.let { encodeMessage(it) }
            if (message == null) statement.bindNull(3) else statement.bindString(3, message)
        }
    }

    suspend fun insertMessage(entity: MessageEntity) {
        // The true flag runs the insert inside a transaction.
        CoroutinesRoom.execute(database, true, Callable { insertionAdapter.insert(entity) })
    }

    suspend fun insertMessages(entities: List<MessageEntity>) {
        // The whole list is written in one transaction; a repeated id later in the list replaces
        // the earlier row.
        CoroutinesRoom.execute(database, true, Callable { insertionAdapter.insert(entities) })
    }

    companion object {
        val messageJson = Json {
            serializersModule = SerializersModule {
                // Only these four subclasses are registered; any other Message subclass fails to
                // encode and is stored as NULL. The serial name goes under the default "type" key.
                polymorphic(Message::class) {
                    subclass(TextMessage::class)
                    subclass(AudioMessage::class)
                    subclass(ImageMessage::class)
                    subclass(GiftMessage::class)
                }
            }
        }

        /**
         * Only SerializationException is caught; any other exception passes to the caller.
         */
        fun encodeMessage(message: Message): String? = try {
            messageJson.encodeToString(PolymorphicSerializer(Message::class), message)
        } catch (e: SerializationException) {
            null
        }

        fun decodeMessage(json: String): Message? = try {
            messageJson.decodeFromString(PolymorphicSerializer(Message::class), json)
        } catch (e: SerializationException) {
            null
        }
    }
}
