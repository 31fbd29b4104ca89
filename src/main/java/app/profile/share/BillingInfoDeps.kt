package app.profile.share

import app.di.ProfileRepository
import app.di4.SubscriptionFetchedTracker
import app.startup.AppCoroutineScope

/**
 * Bundles the scope, repository and tracker handed together to BillingInfoCachedStatsJob.
 */
internal class BillingInfoDeps(
    val coroutineScope: AppCoroutineScope,
    val profilesRepository: ProfileRepository,
    val appHealthAnalyticsInteractor: SubscriptionFetchedTracker,
)
