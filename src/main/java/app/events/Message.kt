package app.events

/** An [Event] that is only logged, such as a screen being opened or left. */
interface Message : Event
