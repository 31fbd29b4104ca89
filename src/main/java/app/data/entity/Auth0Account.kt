/*
 * Reads, writes and deletes batch rows in event_batch_table through Room's low-level APIs. The
 * events list and the optional attribution-id array are turned into JSON text and back. The
 * insertion adapter encodes an entity for INSERT OR REPLACE, read decodes one cursor row, and
 * findByName runs that read through CoroutinesRoom. insert and deleteEventBatch block, and each
 * wraps its write in a transaction of its own.
 */
package app.data.entity

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable

/**
 * The event-batch DAO that EventBatchDatabase_Impl creates: one row of event_batch_table per batch
 * name, its events and attribution ids stored as JSON text.
 */
class Auth0Account(@JvmField val database: RoomDatabase) {
    /**
     * Binds the four columns in the order of the INSERT's placeholders, so the column list and the
     * bind indexes must change together.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<BatchEventEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `event_batch_table` (`eventName`,`events`,`withAmplitude`,`attributionIds`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: BatchEventEntity) {
            statement.bindString(1, entity.eventName)
            statement.bindString(2, Json.encodeToString(ListSerializer(String.serializer()), entity.events))
            // withAmplitude is stored as 1 for true and 0 for false, and read takes any nonzero
            // value as true.
            statement.bindLong(3, if (entity.withAmplitude) 1L else 0L)
            val ids = entity.attributionIds
            // A null id array becomes SQL NULL, not the JSON text null, so read can detect it with
            // isNull.
            if (ids == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, Json.encodeToString(ArraySerializer(String::class, String.serializer()), ids))
            }
        }
    }

    /** The stored batch named [eventName], or null when there is none; read off the main thread. */
    suspend fun findByName(eventName: String): BatchEventEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM event_batch_table WHERE eventName = ? LIMIT 1", 1)
        statement.bindString(1, eventName)
        // The false argument runs the read outside a transaction, and read releases the statement.
        return CoroutinesRoom.execute(database, false, null, Callable { read(statement) })
    }

    private fun read(statement: RoomSQLiteQuery): BatchEventEntity? {
        val cursor = query(database, statement, false, null)
        try {
            // When no row matches, the result is null and no exception is thrown.
            if (!cursor.moveToFirst()) return null
            val idsColumn = getColumnIndexOrThrow(cursor, "attributionIds")
            return BatchEventEntity(
                eventName = cursor.getString(getColumnIndexOrThrow(cursor, "eventName")),
                events = Json.decodeFromString(ListSerializer(String.serializer()), cursor.getString(getColumnIndexOrThrow(cursor, "events"))),
                withAmplitude = cursor.getInt(getColumnIndexOrThrow(cursor, "withAmplitude")) != 0,
                attributionIds = if (cursor.isNull(idsColumn)) null else
                    Json.decodeFromString(ArraySerializer(String::class, String.serializer()), cursor.getString(idsColumn)),
            )
        } finally {
            // The cursor is closed and the pooled query released on every path, including a JSON
            // decode failure.
            cursor.close()
            statement.release()
        }
    }

    /** Writes [entity], replacing a stored batch of the same name. */
    fun insert(entity: BatchEventEntity) {
        // Room rejects this blocking write while a suspending transaction is open.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(entity)
            // Without this mark, endTransaction rolls the insert back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Removes the stored batch named [eventName]. */
    fun deleteEventBatch(eventName: String) {
        database.assertNotSuspendingTransaction()
        // A name with no stored row deletes zero rows, with no error.
        val statement = database.compileStatement("DELETE FROM event_batch_table WHERE eventName = ?")
        statement.bindString(1, eventName)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The compiled statement is closed after the transaction ends, whether the delete
            // succeeded or failed.
            statement.close()
        }
    }
}

/** The analytics files name the event-batch DAO so. */
typealias BatchEventDao = Auth0Account
