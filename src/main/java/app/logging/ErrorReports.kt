package app.logging

import app.chat.compose2.ComposeUtils

/** Reports a state the code does not expect, described by [message]. */
fun reportErrorMessage(message: Any?) = ComposeUtils.reportErrorMessage(message)
