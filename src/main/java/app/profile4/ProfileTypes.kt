package app.profile4

/** A user's or a bot's profile id. */
typealias UserId = Long

/** A point in time, in milliseconds since the epoch. */
typealias Millis = Long
