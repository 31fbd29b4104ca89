package app.database2

import java.io.Closeable

/** A compiled statement's bindings, 1-based as in SQLite; `app.sqlite.FrameworkSQLiteProgram` hands them to the framework's program. */
interface SupportSQLiteProgram : Closeable {
    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String)

    fun bindBlob(index: Int, value: ByteArray)
}
