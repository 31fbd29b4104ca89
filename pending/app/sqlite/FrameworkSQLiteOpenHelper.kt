/*
 * Exposes a lazily built OpenHelper through SupportSQLiteOpenHelper, and nothing is created until
 * writableDatabase is first read. A write-ahead-logging choice made before then is kept in a field
 * and applied when the helper is built.
 */
package app.sqlite

import android.content.Context
import app.database2.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenHelperCallback

/**
 * Delegates all calls to an implementation of [SQLiteOpenHelper].
 */
internal class FrameworkSQLiteOpenHelper(
    context: Context,
    name: String?,
    callback: OpenHelperCallback,
    useNoBackup: Boolean,
    allowDataLoss: Boolean,
) : SupportSQLiteOpenHelper {
    private val context: Context = context
    private val name: String? = name
    private val callback: OpenHelperCallback = callback
    private val useNoBackup: Boolean = useNoBackup
    private val allowDataLoss: Boolean = allowDataLoss
    private var writeAheadLoggingEnabled = false

    private val helper = lazy {
        // A null name, or useNoBackup false, uses the context, name and callback constructor; only
        // a named database with useNoBackup set passes this wrapper instead.
        val openHelper = if (name == null || !useNoBackup) {
            OpenHelper(context, name, callback, callback.version)
        } else {
            OpenHelper(
                this,
                callback.version
            )
        }
        openHelper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        openHelper
    }

    private fun getHelper(): OpenHelper {
        return helper.value
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        // Checking isInitialized stops this setter from creating the helper as a side effect.
        if (helper.isInitialized()) {
            helper.value.setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }

    override val writableDatabase: FrameworkSQLiteDatabase
        get() = getHelper().openDatabase(true)

    override fun close() {
        // If writableDatabase was never read, no helper exists and close does nothing.
        if (helper.isInitialized()) {
            helper.value.close()
        }
    }
}
