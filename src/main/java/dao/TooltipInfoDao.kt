/*
 * Stores one shown count per tooltip key in tooltip_info_table. getTooltipInfo reads a row on
 * Room's query executor and suspends until the read is done. insert writes a row inside a
 * transaction, blocking the caller's thread. The insertion adapter and the read both work on the
 * database passed in.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.cache.owner.TooltipInfoEntity
import java.util.concurrent.Callable

/** Reads and writes tooltip_info_table, in the form the other DAOs of the app take. */
class TooltipInfoDao(@JvmField val database: RoomDatabase) {
    private val insertionAdapter = object : EntityInsertionAdapter<TooltipInfoEntity>(database) {
        // OR REPLACE on the key primary key overwrites the old row. Inserting ("x", 3) after ("x",
        // 1) leaves shownCount 3, not 4.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tooltip_info_table` (`key`,`shownCount`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TooltipInfoEntity) {
            statement.bindString(1, entity.key)
            statement.bindLong(2, entity.shownCount.toLong())
        }
    }

    /** Read off the caller's thread, as the tooltip repository calls it from the main thread. */
    suspend fun getTooltipInfo(key: String): TooltipInfoEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM tooltip_info_table WHERE `key` = ? LIMIT 1", 1)
        statement.bindString(1, key)
        // Runs read on Room's executor, outside a transaction and with no cancellation signal.
        return CoroutinesRoom.execute(database, false, null, Callable { read(statement) })
    }

    private fun read(statement: RoomSQLiteQuery): TooltipInfoEntity? {
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            return TooltipInfoEntity(
                cursor.getString(getColumnIndexOrThrow(cursor, "key")),
                cursor.getInt(getColumnIndexOrThrow(cursor, "shownCount")),
            )
        } finally {
            cursor.close()
            // Release returns the pooled statement, so the statement must not be used after this
            // read.
            statement.release()
        }
    }

    fun insert(entity: TooltipInfoEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(entity)
            // Without this mark, endTransaction rolls back, so an insert that throws leaves the
            // table unchanged.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
