package app.subscription

import app.di.BillingRepository
import app.di.BillingRepository as SubscriptionRepository
import app.di4.SubscriptionFetchedTracker as AppHealthAnalytics
import app.di4.AuthSessionRefresher as WaitUntilSignedInInteractor
import app.logging.logErrorIfDebug
import app.profile.current.GetCurrentProfileInteractor as CurrentProfileInteractor
import app.startup.AppCoroutineScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import network.NetworkException

/**
 * Keeps subscription state synced with backend.
 *
 * Call [monitorPremiumStatus] to sync a premium state.
 */
class SubscriptionSyncService
@Inject
constructor(
    private val appCoroutineScope: AppCoroutineScope,
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionSyncValidator: SubscriptionSyncValidator,
    private val getCurrentProfileInteractor: CurrentProfileInteractor,
    internal val waitUntilSignedInInteractor: WaitUntilSignedInInteractor,
    internal val prefetchPaymentRatesInteractor: PrefetchPaymentRatesInteractor,
    private val appHealthAnalyticsInteractor: AppHealthAnalytics,
    internal val billingRepository: BillingRepository,
) {
    /** The scope the sync runs in, so that it outlives the screens. */
    internal val appScope get() = appCoroutineScope

    /** The sync loop's first step: the current profile reported once, before the billing updates are followed. */
    internal suspend fun refreshSubscription() = syncCurrentProfile()

    /** Reports the current profile's id and premium flag to the subscription repository. */
    internal suspend fun syncCurrentProfile() {
        val refreshedProfile = getCurrentProfileInteractor()
        subscriptionRepository.reportUserIds(
            refreshedProfile.userId.toString(),
            refreshedProfile.isPremium,
        )
    }

    /**
     * Syncs the billing premium state with the backend, retrying after a delay on failure.
     */
    suspend fun monitorPremiumStatus(isPremium: Boolean) {
        try {
            when (
                val reconcileWithBilling =
                    subscriptionSyncValidator.reconcileWithBilling(isPremium, SyncSource.BillingSignal)
            ) {
                is SyncResult -> {
                    // Only an applied change is tracked. Skipped and Blocked outcomes report
                    // nothing.
                    appHealthAnalyticsInteractor.trackPremiumSet(reconcileWithBilling.newValue)
                }
                else -> Unit
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's scope can stop. Catching it would keep
            // retrying after cancellation.
            if (e is CancellationException) {
                throw e
            }
            if (e is NetworkException) {
                // Network errors are fine, we will retry later
            } else {
                e.logErrorIfDebug()
            }
            // Every failure, network or not, retries after 1500 ms with the same isPremium. Only
            // success or cancellation ends the retries.
            delay(1500)
            monitorPremiumStatus(isPremium)
        }
    }
}
