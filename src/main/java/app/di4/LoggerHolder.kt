/*
 * Holds the event source and an optional screen-event logger, which stays null until assigned.
 */
package app.di4

import app.events.EventSource

class LoggerHolder(@JvmField val loggerRegistry: EventSource) {

    @JvmField var screenEventLogger: Logger2? = null

}
