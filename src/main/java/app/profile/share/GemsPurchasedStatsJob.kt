/*
 * Saves purchased gems info to its profile storage, then reports the gem count and the price to
 * analytics.
 */
package app.profile.share

import app.billing2.GemsPurchasedInfo

internal class GemsPurchasedStatsJob(
    private val deps: GemsInfoDeps,
    private val gemsInfo: GemsPurchasedInfo,
) {
    suspend fun execute() {
        deps.profilesRepository.gemsPurchasedInfoStorage.save(gemsInfo)
        // Only the count and the price are passed on, not the whole record.
        deps.appHealthAnalyticsInteractor.onGemsSubscriptionFetched(gemsInfo.count, gemsInfo.price)
    }
}
