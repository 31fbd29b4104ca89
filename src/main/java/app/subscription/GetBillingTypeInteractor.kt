/*
 * Derives the billing type from the current profile, fetched with false as its argument: a Stripe
 * user id wins over a Wave id, and a profile with neither gives null.
 */
package app.subscription

import app.billing2.BillingType
import app.profile.share.ProfileEditor as FetchProfileInteractor

class GetBillingTypeInteractor(
    private val getCurrentProfileInteractor: FetchProfileInteractor,
) {
    suspend fun getBillingType(): BillingType? {
        val profile = getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false)
        return when {
            profile.stripeUserId != null -> BillingType.STRIPE
            profile.waveUserId != null -> BillingType.WAVE
            else -> null
        }
    }
}
