/*
 * Bundles the app coroutine scope, the profile repository and the analytics tracker, and uses them
 * to cache billing info and report it in the background.
 */
package app.profile.share

import app.billing2.BillingInfo
import app.di.ProfileRepository
import app.di4.SubscriptionFetchedTracker
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class BillingInfoDeps(
    val coroutineScope: AppCoroutineScope,
    val profilesRepository: ProfileRepository,
    val appHealthAnalyticsInteractor: SubscriptionFetchedTracker,
) {
    fun updateBillingUserId(billingInfo: BillingInfo) {
        // Returns at once, because launch starts the job in the app scope; callers cannot await
        // the save here.
        coroutineScope.launch { BillingInfoCachedStatsJob(this@BillingInfoDeps, billingInfo).execute() }
    }
}
