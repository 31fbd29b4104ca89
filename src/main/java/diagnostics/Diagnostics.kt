package diagnostics

import app.chat.compose2.ComposeUtils

/** Reports states the code does not expect, through the app's error reports; callers carry on. */
object Diagnostics {
    /** Reports [message] when [condition] does not hold. */
    fun expect(condition: Boolean, message: () -> Any?) = ComposeUtils.requireOrReport(condition, message)

    fun report(message: () -> Any?) = ComposeUtils.reportErrorMessage(message)
}
