package logging

import android.util.Log
import app.errors.ErrorMessage
import app.events.EventBus
import app.events.EventListener

/**
 * Logs a failure the code has handled and hands it to the event listeners as an [ErrorMessage],
 * so that whoever records errors sees it. The names are the ones the callers use.
 */
object ErrorLogger {

    @JvmStatic
    fun w(throwable: Throwable, eventBus: EventListener) {
        throwable.reportError(eventBus.javaClass.simpleName)
        eventBus.onEvent(ErrorMessage(throwable))
    }

    @JvmStatic
    fun w(throwable: Throwable) = w(throwable, EventBus)

    @JvmStatic
    fun logError(throwable: Throwable, eventBus: EventListener) = w(throwable, eventBus)

    @JvmStatic
    fun report(throwable: Throwable, eventBus: EventListener) = w(throwable, eventBus)

    @JvmStatic
    fun reportError(throwable: Throwable, eventBus: EventListener) = w(throwable, eventBus)

    @JvmStatic
    fun log(throwable: Throwable) = w(throwable, EventBus)

    @JvmStatic
    fun log(throwable: Throwable, eventBus: EventListener) = w(throwable, eventBus)

    /** Ends a toString builder with [value] and [suffix] and returns its text. */
    @JvmStatic
    fun finish(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()

    /** Logs a value that is no failure, such as a server's answer, for debugging. */
    @JvmStatic
    fun log(value: Any?) {
        Log.d("ErrorLogger", value.toString())
    }
}
