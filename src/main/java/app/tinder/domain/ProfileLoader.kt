/*
 * Reads the stored filter params. When FeatureAndroidForce is enabled, it returns a copy with the
 * same field values instead of the stored instance itself.
 */
package app.tinder.domain

import app.config.FeatureFlagChecker
import app.di.RecommendationRepository
import app.feature.subscription.FeatureFlag
import app.systemcard.TinderFilterParams

class ProfileLoader(
    private val tinderRepository: RecommendationRepository,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
) {
    suspend fun load(): TinderFilterParams {
        val cached = tinderRepository.getFilterParams()
        return if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.FeatureAndroidForce)) {
            cached.copy()
        } else {
            cached
        }
    }
}
