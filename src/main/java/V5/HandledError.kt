package V5

/** Wraps an error that the code caught and carried on after, for reporting. */
class HandledError(cause: Throwable) : Exception(cause)
