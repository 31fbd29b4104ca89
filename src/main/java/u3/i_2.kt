package u3

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** EntityInsertionAdapter under the short names its subclasses override: [d] the SQL, [f] the binding. */
abstract class i_2(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
    abstract fun d(): String

    abstract fun f(statement: z3.i_2, value: Any)

    override fun createQuery(): String = d()

    override fun bind(statement: SupportSQLiteStatement, entity: Any) = f(z3.i_2(statement), entity)
}
