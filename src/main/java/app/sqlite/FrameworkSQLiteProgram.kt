/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram by forwarding each bind call and close
 * unchanged to the wrapped program. The class is open so statement wrappers can reuse this binding
 * code. Bind indexes follow the platform rule and start at 1.
 */
package app.sqlite

import android.database.sqlite.SQLiteProgram
import app.database2.SupportSQLiteProgram

/**
 * Delegates all calls to a [SQLiteProgram].
 */
open class FrameworkSQLiteProgram internal constructor(private val delegate: SQLiteProgram) :
    SupportSQLiteProgram {
    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    /**
     * Closing releases the wrapped program, so no binds should follow.
     */
    override fun close() {
        delegate.close()
    }
}
