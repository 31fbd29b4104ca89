package app.profile5

/** Action that does nothing. */
internal val NoOpAction: () -> Unit = {}
