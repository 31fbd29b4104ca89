package K4

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's DBUtil under the short name the generated readers use. */
object c_2 {
    @JvmStatic
    fun S(database: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = query(database, sqLiteQuery, false, null)
}
