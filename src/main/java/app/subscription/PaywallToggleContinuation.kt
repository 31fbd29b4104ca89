/*
 * Passes the captured enabled flag to the owner's monitorPremiumStatus when run.
 */
package app.subscription

internal class PaywallToggleContinuation constructor(private val enabled: Boolean, private val owner: SubscriptionSyncService) {
    suspend fun run() {
        owner.monitorPremiumStatus(enabled)
    }
}
