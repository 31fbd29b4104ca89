/*
 * Runs the owner's rate prefetch once as one step of the sync chain, rethrowing cancellation so
 * the launching scope can still stop it.
 */
package app.subscription

import kotlin.coroutines.cancellation.CancellationException

internal class PaywallPrefetchContinuation constructor(private val owner: SubscriptionSyncService) {
    suspend fun run() {
        // Failures other than cancellation are ignored.
        try {
            owner.prefetchPaymentRatesInteractor.execute()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
        }
    }
}
