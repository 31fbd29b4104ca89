package z3

import androidx.sqlite.db.SupportSQLiteStatement

/** A SupportSQLiteStatement under the short names the insert adapters bind with. */
class i_2(private val statement: SupportSQLiteStatement) {
    fun A(index: Int, value: Long) = statement.bindLong(index, value)

    fun T(index: Int) = statement.bindNull(index)

    fun i(index: Int, value: String) = statement.bindString(index, value)
}
