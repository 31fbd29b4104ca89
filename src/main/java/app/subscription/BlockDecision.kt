package app.subscription

/**
 * Refusing decision; reconcileWithBilling returns its reason as Blocked.
 */
internal data class Block(override val reason: String) : SyncDecision() {
    override val isAllowed = false
}
