package app.profile.share

import app.di.ProfileRepository
import app.di4.SubscriptionFetchedTracker
import app.startup.AppCoroutineScope

/**
 * Same shape as BillingInfoDeps, passed to GemsPurchasedStatsJob.
 */
internal class GemsInfoDeps(
    val coroutineScope: AppCoroutineScope,
    val profilesRepository: ProfileRepository,
    val appHealthAnalyticsInteractor: SubscriptionFetchedTracker,
)
