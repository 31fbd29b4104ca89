package app.logging

import app.events.Event

/** An [Event] that only carries a text, such as the push token NotificationApiClient registered. */
class MessageEvent(override val message: String) : Event
