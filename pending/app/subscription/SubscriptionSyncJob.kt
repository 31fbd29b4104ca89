package app.subscription

import kotlinx.coroutines.flow.ReadonlySharedFlow as g0_2
import Ve.m0_2

/**
 * Holds no state of its own; all sync work goes through owner.
 */
internal class SubscriptionSyncJob(
    private val owner: SubscriptionSyncService,
) {
    /** Syncs the current profile with the subscription repository on each billing repository update. */
    suspend fun run() {
        m0_2.h(m0_2.k(g0_2(owner.billingRepository.refreshFlow))) {
            owner.syncCurrentProfile()
        }
    }
}
