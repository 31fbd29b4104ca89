package app.bridge

/** The profile screen's buffer of dialog events, holding up to [capacity] of them. */
class Bridge(val capacity: Int)
