/*
 * Decides whether to show the paywall from the product loader's busy flag and the current
 * profile's premium state.
 */
package app.di4

import app.di.ProductLoader
import app.profile.share.ProfileStreamProvider
import kotlinx.coroutines.flow.first

class PaywallAvailabilityChecker(private val paywallRepository: ProductLoader, private val getCurrentProfileFlowInteractor: ProfileStreamProvider) {
    suspend fun shouldShowPaywall(): Boolean {
        val paywallBusy = !paywallRepository.busy
        // Suspends until the profile flow emits, reading only its first value.
        val premium = !getCurrentProfileFlowInteractor.profilesFlow().first().isPremium
        // True only when not busy and not premium.
        return paywallBusy && premium
    }
}
