package app.util

import android.util.Log

/**
 * A soft check: a false assumption is logged with its message, and the caller goes on.
 */
object Assume {
    fun that(condition: Boolean, message: () -> Any) {
        if (!condition) Log.w("Assume", message().toString())
    }
}
