/*
 * Runs one refresh of the owner's subscription and chains the next step. On success it launches
 * the rate prefetch and SubscriptionSyncJob in the app scope; on failure it waits 1.5 s and
 * relaunches itself, repeating until a refresh succeeds or is cancelled.
 */
package app.subscription

import network.NetworkException
import app.events.EventBus
import app.logging.logError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

internal class SyncLoopContinuation constructor(private val owner: SubscriptionSyncService) {
    suspend fun run() {
        @Suppress("TooGenericExceptionCaught")
        val error = try {
            owner.refreshSubscription()
            null
        } catch (runError: Throwable) {
            // Cancellation ends the chain; network errors are retried without logging, and any
            // other error is logged to the EventBus before the retry.
            if (runError is CancellationException) throw runError
            if (runError !is NetworkException) {
                runError.logError(EventBus)
            }

            runError
        }

        if (error == null) {
            owner.appScope.launch { PaywallPrefetchContinuation(owner).run() }
            owner.appScope.launch { SubscriptionSyncJob(owner).run() }
        } else {
            delay(1500)

            owner.appScope.launch { SyncLoopContinuation(owner).run() }
        }
    }
}
