package app.crash

import app.chat.proto.shouldReportFrame
import app.di4.CrashLog
import app.logging.LogType
import app.proto.ComposeUtils
import app.proto.SharedUtils2

/**
 * Global uncaught exception handler.
 *
 * A crash is reported when its stack trace, or the stack trace of any of its
 * causes, contains a frame matched by [shouldReportFrame]. Every crash is then
 * forwarded to the previously installed handler.
 */
class CrashHandler(
    @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // previous stops the walk when a throwable is its own cause, which would otherwise loop
        // forever.
        var previous: Throwable? = null
        var current: Throwable? = throwable
        // Walk the cause chain until a matching frame is found
        while (current != null && current !== previous) {
            if (current.stackTrace.any { shouldReportFrame(it) }) {
                // The top-level throwable is reported even when the matching frame belongs to a
                // cause, and at most once per crash because of the break.
                SharedUtils2.processThrowable(throwable)
                ComposeUtils.createReport(throwable, LogType.CrashReport).send()
                break
            }
            previous = current
            current = current.cause
        }
        // Runs whether or not a report was sent.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        val crashLog = CrashLog()

        @JvmField
        var instance: CrashHandler? = null
    }
}
