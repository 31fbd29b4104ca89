package app.subscription

/**
 * Keeps a private reference to the sync validator and declares no members.
 */
class SubscriptionSyncHolder constructor(
    private val subscriptionSyncValidator: SubscriptionSyncValidator,
)
