package app.subscription

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds no state of its own; all sync work goes through owner.
 */
internal class SubscriptionSyncJob(
    private val owner: SubscriptionSyncService,
) {
    /** Syncs the current profile with the subscription repository on each billing repository update. */
    suspend fun run() {
        owner.billingRepository.refreshFlow.asSharedFlow().distinctUntilChanged().collectLatest {
            owner.syncCurrentProfile()
        }
    }
}
