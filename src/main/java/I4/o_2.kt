package I4

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Room's CursorUtil under the short name the generated readers use. */
object o_2 {
    @JvmStatic
    fun q0(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
