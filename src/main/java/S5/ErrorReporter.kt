package S5

import app.errors.reportException

/** Reports handled errors through the app's error reporting. */
object ErrorReporter {
    fun report(error: Throwable) = reportException(error)
}
