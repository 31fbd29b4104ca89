/*
 * Reconciles the backend premium flag with a billing-reported value, writing only the changes that
 * pass checks. reconcileWithBilling reads the profile, lets a lifetime purchase force premium,
 * skips matching states and otherwise asks validate. validate weighs the time and value of this
 * instance's last successful write, which applyPremiumState records before forcing a profile
 * refresh.
 */
package app.subscription

import android.util.Log
import app.di.BillingRepository
import app.di.ProfileRepository as ProfilesRepository
import app.interactor.SetUserIsPremiumInteractor
import app.profile4.LifetimePurchase
import javax.inject.Inject

class SubscriptionSyncValidator
@Inject
constructor(
    private val profilesRepository: ProfilesRepository,
    private val setUserIsPremiumInteractor: SetUserIsPremiumInteractor,
    private val billingRepository: BillingRepository,
) {
    // Value and time of this instance's last successful write; null and 0 until then, and set only
    // by applyPremiumState.
    private var lastSyncedPremium: Boolean? = null
    private var lastSyncTime: Long = 0L

    suspend fun reconcileWithBilling(billingIsPremium: Boolean, source: SyncSource): SyncOutcome {
        val profile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
        val currentBackendPremium = profile.isPremium
        val hasLifetimePurchase = profile.lifetimePurchases.contains(LifetimePurchase.LIFETIME_SUBSCRIPTION)

        // A lifetime purchase overrides billing: billingIsPremium is ignored here and the backend
        // is only ever moved to premium.
        if (hasLifetimePurchase) {
            if (currentBackendPremium) {
                return Skipped(reason = "Lifetime purchase, already premium")
            }
            applyPremiumState(isPremium = true, reason = "Lifetime purchase")
            return SyncResult(
                oldValue = currentBackendPremium,
                newValue = true,
                reason = "Lifetime purchase correction",
            )
        }

        if (currentBackendPremium == billingIsPremium) {
            return Skipped(reason = "Backend already matches billing state")
        }
        // Billing and backend differ here, so validate sees either a grant or a revocation.
        val decision = validate(billingIsPremium, currentBackendPremium, source)
        if (!decision.isAllowed) {
            return Blocked(reason = decision.reason)
        }
        applyPremiumState(isPremium = billingIsPremium, reason = "Billing signal validated: ${decision.reason}")
        return SyncResult(
            oldValue = currentBackendPremium,
            newValue = billingIsPremium,
            reason = decision.reason,
        )
    }

    /**
     * Determines whether a subscription sync should proceed based on current state and recent sync
     * history.
     */
    private suspend fun validate(
        currentPremium: Boolean,
        backendPremium: Boolean,
        source: SyncSource,
    ): SyncDecision {
        if (!backendPremium && currentPremium) {
            return Allow("Granting premium access")
        }

        if (backendPremium && !currentPremium) {
            val timeSinceLastSync = System.currentTimeMillis() - lastSyncTime
            // Revocation is held back for 300000 ms after this instance last wrote premium true;
            // for example, 120 s later the Block reason reads 120s / 300s.
            val inGracePeriod =
                timeSinceLastSync < 300000L && lastSyncedPremium == true
            if (inGracePeriod) {
                return Block(
                    "Grace period active (${timeSinceLastSync / 1000}s / 300s)"
                )
            }
            return Allow("Grace period expired or subscription confirmed expired")
        }

        val timeSinceLastSync = System.currentTimeMillis() - lastSyncTime
        // Within 2000 ms of this instance's last write, any change is refused.
        if (timeSinceLastSync < 2000) {
            return Block(
                "Too soon since last sync (${timeSinceLastSync}ms < 2000ms)"
            )
        }

        if (source == SyncSource.AppStartup) {
            val billingConfirmed = fetchBillingPremium()
            // A billing check that confirms premium blocks the change when the signal says not
            // premium; a null result, including a failed check, never blocks.
            if (billingConfirmed != null && billingConfirmed != currentPremium) {
                return Block(
                    "Billing state mismatch on startup (signal=$currentPremium, verified=$billingConfirmed)"
                )
            }
        }

        return Allow("Validation passed")
    }

    private suspend fun applyPremiumState(isPremium: Boolean, reason: String) {
        try {
            setUserIsPremiumInteractor(isPremium)
            // Recorded only after the write succeeds, so a failed write starts neither the grace
            // period nor the throttle.
            lastSyncedPremium = isPremium
            lastSyncTime = System.currentTimeMillis()
            profilesRepository.fetchCurrentProfile(forceRefresh = true)
            logSync(isPremium, reason, success = true, error = null)
        } catch (e: Exception) {
            logSync(isPremium, reason, success = false, error = e)
            // Rethrown after logging, so callers such as monitorPremiumStatus see the failure.
            throw e
        }
    }

    private fun logSync(isPremium: Boolean, reason: String, success: Boolean, error: Exception?) {
        Log.d(
            "SubscriptionSyncValidator",
            "SubscriptionSync: isPremium=$isPremium, reason=$reason, success=$success, error=$error",
        )
    }

    /** Returns true when billing reports premium, otherwise null. */
    private suspend fun fetchBillingPremium(): Boolean? {
        return try {
            // A false from billing maps to null rather than false, so only a premium confirmation
            // is reported.
            if (billingRepository.isSubscribed()) true else null
        } catch (e: Exception) {
            null
        }
    }
}
