package app.chat.compose2

import app.startup.StartupResult
import logging.reportError
import reporting.ReportTarget

/** Reports of states the code does not expect, made without stopping the app. */
object ComposeUtils {

    @JvmStatic
    fun reportErrorMessage(message: () -> Any?) {
        IllegalStateException(message().toString()).reportError(ReportTarget)
    }

    @JvmStatic
    fun reportErrorMessage(message: Any?) = reportErrorMessage { message }

    /** Reports [message] when [condition] does not hold; the caller carries on either way. */
    @JvmStatic
    fun requireOrReport(condition: Boolean, message: () -> Any?) {
        if (!condition) reportErrorMessage(message)
    }

    /** Reports a screenshot that no screen's name could be found for. */
    @JvmStatic
    fun reportStartup(result: StartupResult) = reportErrorMessage { "screenshot without a screen: $result" }
}
