package app.chat4

import app.events.EventBus
import logging.ErrorLogger
import kotlin.coroutines.CoroutineContext

/** Lambdas of the chat view model that capture nothing. */
internal object ViewModelLambdas {
    /** The player scope's exception handler: a failing player coroutine is reported. */
    val playerRecover: (CoroutineContext, Throwable) -> Unit = { _, error -> ErrorLogger.report(error, EventBus) }
}
