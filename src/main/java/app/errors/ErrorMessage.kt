/*
 * Wraps a Throwable as an Event; a null message reads as "null".
 */
package app.errors

import app.events.Event

class ErrorMessage(val error: Throwable) : Event {

    override val message: String = "${error.message}"
}
