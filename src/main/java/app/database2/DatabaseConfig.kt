/*
 * Groups what is needed to open an SQLite database: context, name, open callback, in-memory and
 * read-only flags.
 */
package app.database2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as DatabaseCallback

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val inMemory: Boolean,
    val readOnly: Boolean)
