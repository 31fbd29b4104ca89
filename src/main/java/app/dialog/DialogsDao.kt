/*
 * Maps dialog rows to SQLite and back: insert runs the insertion adapter inside a write
 * transaction, and fetchAll runs a plain select whose cursor read turns into DialogItemEntity
 * objects. Booleans are stored as 1 or 0. groupBots is always bound as JSON text, so rows written
 * here never hold NULL in that column, though read still accepts one as an empty list.
 */
package app.dialog

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat5.Message
import app.holder.MessagesDao.Companion.encodeMessage
import app.holder.MessagesDao.Companion.decodeMessage
import app.profile4.Profile
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable

/**
 * The dialogs DAO that DialogsDatabase_Impl creates: the chat list's rows, one per chat id, written
 * with INSERT OR REPLACE. A last message is stored as JSON as the messages DAO stores a message; one
 * that fails to encode or decode is NULL.
 */
class DialogsDao(@JvmField val database: RoomDatabase) {
    /**
     * Binds the ten columns in the order the INSERT lists them; bind indices start at 1 and must
     * follow that list exactly.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DialogItemEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `dialogs` (`id`,`position`,`profileId`,`lastMessage`,`backgroundUrl`,`messagesSentFromUser`,`messagesReceived`,`doNotPutToRequests`,`isGroup`,`groupBots`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DialogItemEntity) {
            // The id column takes entity.id, which is the same value as chatId.
            statement.bindString(1, entity.id)
            statement.bindLong(2, entity.order.toLong())
            statement.bindLong(3, entity.interlocutorId)
            // A null last message binds SQL NULL; otherwise its encoded JSON text is stored.
            val lastMessage = entity.lastMessage?.let { encodeMessage(it) }
            if (lastMessage == null) statement.bindNull(4) else statement.bindString(4, lastMessage)
            val backgroundUrl = entity.backgroundUrl
            if (backgroundUrl == null) statement.bindNull(5) else statement.bindString(5, backgroundUrl)
            statement.bindLong(6, entity.messagesSentFromUser.toLong())
            statement.bindLong(7, entity.messagesReceived.toLong())
            // SQLite has no boolean type, so the flags are stored as 1 or 0; read turns any
            // nonzero value back into true.
            statement.bindLong(8, if (entity.doNotPutToRequests) 1L else 0L)
            statement.bindLong(9, if (entity.isGroup) 1L else 0L)
            // An empty group list is written as the JSON text [] rather than NULL.
            statement.bindString(10, Json.encodeToString(ListSerializer(Profile.serializer()), entity.groupBots))
        }
    }

    /** Writes [items], replacing stored dialogs of the same id. */
    suspend fun insert(items: List<DialogItemEntity>) {
        // The true flag wraps the insert in a transaction, so a list is written whole or, if one
        // row fails, not at all.
        CoroutinesRoom.execute(database, true, Callable { insertionAdapter.insert(items) })
    }

    /** Every stored dialog, in table order. */
    suspend fun fetchAll(): List<DialogItemEntity> {
        // The query takes 0 bind arguments; read releases the statement in its finally block.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM dialogs", 0)
        // Runs outside a transaction and with no cancellation signal (null).
        return CoroutinesRoom.execute(database, false, null, Callable { read(statement) })
    }

    /**
     * Looks up each column index by name once, before the loop; a missing column throws before any
     * row is read.
     */
    private fun read(statement: RoomSQLiteQuery): List<DialogItemEntity> {
        val cursor = query(database, statement, false, null)
        try {
            val id = getColumnIndexOrThrow(cursor, "id")
            val position = getColumnIndexOrThrow(cursor, "position")
            val profileId = getColumnIndexOrThrow(cursor, "profileId")
            val lastMessage = getColumnIndexOrThrow(cursor, "lastMessage")
            val backgroundUrl = getColumnIndexOrThrow(cursor, "backgroundUrl")
            val sent = getColumnIndexOrThrow(cursor, "messagesSentFromUser")
            val received = getColumnIndexOrThrow(cursor, "messagesReceived")
            val doNotPut = getColumnIndexOrThrow(cursor, "doNotPutToRequests")
            val isGroup = getColumnIndexOrThrow(cursor, "isGroup")
            val groupBots = getColumnIndexOrThrow(cursor, "groupBots")
            // Sized to the row count so the list does not grow while it fills.
            val result = ArrayList<DialogItemEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Example: a row with isGroup 1 and groupBots holding two profiles gives an entity
                // whose interlocutorIds are those two user ids, not profileId.
                result += DialogItemEntity(
                    chatId = cursor.getString(id),
                    order = cursor.getInt(position),
                    interlocutorId = cursor.getLong(profileId),
                    lastMessage = if (cursor.isNull(lastMessage)) null else decodeMessage(cursor.getString(lastMessage)),
                    backgroundUrl = if (cursor.isNull(backgroundUrl)) null else cursor.getString(backgroundUrl),
                    messagesSentFromUser = cursor.getInt(sent),
                    messagesReceived = cursor.getInt(received),
                    doNotPutToRequests = cursor.getInt(doNotPut) != 0,
                    isGroup = cursor.getInt(isGroup) != 0,
                    groupBots = if (cursor.isNull(groupBots)) emptyList() else
                        Json.decodeFromString(ListSerializer(Profile.serializer()), cursor.getString(groupBots)),
                )
            }
            return result
        } finally {
            // The cursor closes and the query is released on every path, including a decode
            // failure that throws out of the loop.
            cursor.close()
            statement.release()
        }
    }
}
