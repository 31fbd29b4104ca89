package app.subscription

/**
 * Permitting decision; reconcileWithBilling then writes the billing state.
 */
internal data class Allow(override val reason: String) : SyncDecision() {
    override val isAllowed = true
}
