package app.subscription

/**
 * Outcome when the backend flag already held the wanted value.
 */
data class Skipped(val reason: String) : SyncOutcome()
