/*
 * Bundles the app coroutine scope, the profile repository and the analytics tracker, and uses them
 * to store purchased gems info and report it in the background.
 */
package app.profile.share

import app.billing2.GemsPurchasedInfo
import app.di.ProfileRepository
import app.di4.SubscriptionFetchedTracker
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class GemsInfoDeps(
    val coroutineScope: AppCoroutineScope,
    val profilesRepository: ProfileRepository,
    val appHealthAnalyticsInteractor: SubscriptionFetchedTracker,
) {
    fun updateGemsBalanceFromWebFunnel(gemsInfo: GemsPurchasedInfo) {
        // Returns at once, because launch starts the job in the app scope; callers cannot await
        // the save here.
        coroutineScope.launch { GemsPurchasedStatsJob(this@GemsInfoDeps, gemsInfo).execute() }
    }
}
