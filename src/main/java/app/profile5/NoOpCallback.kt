package app.profile5

/** Callback that does nothing. */
internal val NoOpCallback: () -> Unit = {}
