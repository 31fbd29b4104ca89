package app.events

/** Where the app's [Event]s come from; the [EventBus] is the one source. */
interface EventSource
