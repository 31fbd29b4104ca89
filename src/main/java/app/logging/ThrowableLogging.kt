package app.logging

import app.events.EventListener

/** Logs a handled failure and hands it to [eventBus]. */
fun Throwable.logError(eventBus: EventListener) = ErrorLogger.w(this, eventBus)

/** Logs a handled failure the user isn't told of. */
fun Throwable.logErrorIfDebug() = ErrorLogger.w(this)
