package logging

import android.util.Log

/** Reports a failure that was handled but not expected, tagged with the place it is reported for. */
fun Throwable.reportError(target: Any) {
    Log.e(target.toString(), message ?: javaClass.name, this)
}
