/*
 * Saves one billing info record to profile storage, then reports the same record to the analytics
 * tracker.
 */
package app.profile.share

import app.billing2.BillingInfo

internal class BillingInfoCachedStatsJob(
    private val deps: BillingInfoDeps,
    private val billingInfo: BillingInfo,
) {
    suspend fun execute() {
        deps.profilesRepository.billingInfoStorage.save(billingInfo)
        // This report is reached only after the save returns normally.
        deps.appHealthAnalyticsInteractor.onBillingInfoCached(billingInfo)
    }
}
