/*
 * Singleton that relays each received event to every registered listener.
 */
package app.events

object EventBus : EventListener, EventSource {

    val listeners = mutableSetOf<EventListener>()

    override fun onEvent(event: Event) {
        listeners.forEach {
            it.onEvent(event)
        }
    }
}
