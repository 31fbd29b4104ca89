package app.errors

import app.chat.compose2.ComposeUtils
import logging.reportError
import reporting.ReportTarget

/** Reports an error the code caught and carries on after. */
fun reportException(error: Throwable) {
    error.reportError(ReportTarget)
}

/** Reports a state the code does not expect, with the message [message] gives. */
fun reportErrorMessage(message: () -> Any?) = ComposeUtils.reportErrorMessage(message)
