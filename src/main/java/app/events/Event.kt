package app.events

/** Something that happened in the app, passed to the [EventListener]s with a text that describes it. */
interface Event {
    val message: String
}
