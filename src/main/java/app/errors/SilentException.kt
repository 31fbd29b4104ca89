package app.errors

/** A failure that is handled where it happens and not reported. */
class SilentException : Exception()
