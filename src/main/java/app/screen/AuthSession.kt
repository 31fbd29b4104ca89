package app.screen

/** The chat header event that an accepted filter selection emits (see [filterAcceptedSelection]). */
internal object AuthSession : ChatEvent2
