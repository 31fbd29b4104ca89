/*
 * Refreshes the signed-in session first, then starts the sync loop as a separate coroutine in the
 * owner's app scope.
 */
package app.subscription

import kotlinx.coroutines.launch

internal class SyncSchedulerContinuation constructor(private val owner: SubscriptionSyncService) {
    suspend fun run() {
        owner.waitUntilSignedInInteractor.refreshSession()

        owner.appScope.launch { SyncLoopContinuation(owner).run() }
    }
}
