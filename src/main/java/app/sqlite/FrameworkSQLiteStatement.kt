/*
 * Adds execution to the program wrapper on the same SQLiteStatement, so parameters bound through
 * inherited methods are used when it executes.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement
import app.database2.SupportSQLiteProgram

/**
 * Delegates all calls to an [SQLiteStatement].
 */
internal class FrameworkSQLiteStatement internal constructor(private val statement: SQLiteStatement) :
    FrameworkSQLiteProgram(statement), SupportSQLiteProgram {
    /**
     * The platform returns the new row id, or -1 if the insert failed.
     */
    fun executeInsert(): Long {
        return statement.executeInsert()
    }

    /**
     * Returns the number of rows the statement changed.
     */
    fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }
}
