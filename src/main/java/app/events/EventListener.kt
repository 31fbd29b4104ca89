package app.events

/** Receives the app's [Event]s. */
interface EventListener {
    fun onEvent(event: Event)

    /** Callers that log an event hand it to [onEvent]. */
    fun log(event: Event) = onEvent(event)
}
