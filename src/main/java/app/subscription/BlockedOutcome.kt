package app.subscription

/**
 * Outcome when validation refused the change, carrying the Block reason.
 */
data class Blocked(val reason: String) : SyncOutcome()
