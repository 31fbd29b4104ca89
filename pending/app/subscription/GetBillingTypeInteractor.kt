package app.subscription

import app.billing2.BillingType
import app.profile.share.FetchProfileInteractor

class GetBillingTypeInteractor(
    private val getCurrentProfileInteractor: FetchProfileInteractor,
) {
    suspend fun getBillingType(): BillingType? {
        val profile = getCurrentProfileInteractor.profileRepository.fetchProfile(false)
        // Stripe info wins when a profile has both; a profile with neither yields null.
        return when {
            profile.stripeInfo != null -> BillingType.Web2AppStripe
            profile.waveInfo != null -> BillingType.Web2Wave
            else -> null
        }
    }
}
