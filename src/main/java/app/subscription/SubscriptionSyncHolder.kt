package app.subscription

/**
 * Tells the sync validator that billing reports a paid subscription.
 */
class SubscriptionSyncHolder constructor(
    private val subscriptionSyncValidator: SubscriptionSyncValidator,
) {
    suspend fun execute(source: SyncSource): SyncOutcome =
        subscriptionSyncValidator.reconcileWithBilling(billingIsPremium = true, source = source)
}
