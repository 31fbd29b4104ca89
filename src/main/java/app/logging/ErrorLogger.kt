package app.logging

import android.util.Log
import app.errors.ErrorMessage
import app.events.EventListener
import network.NetworkException
import java.util.concurrent.CancellationException

/**
 * Reports a caught error: network failures are only logged, a cancellation is dropped and any
 * other error goes to the listener as an [ErrorMessage].
 */
object ErrorLogger {
    @JvmStatic
    fun w(error: Throwable, listener: EventListener) {
        when (error) {
            is NetworkException -> Log.w("ErrorLogger", error)
            is CancellationException -> Unit
            else -> listener.onEvent(ErrorMessage(error))
        }
    }
}
