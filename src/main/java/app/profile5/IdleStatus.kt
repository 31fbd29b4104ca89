package app.profile5

/** A bot's goal status before it is loaded. */
object IdleStatus : ChatContext()
