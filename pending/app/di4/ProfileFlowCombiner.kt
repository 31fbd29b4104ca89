/*
 * Combines the current profile stream with the cloud filter parameters, so that each profile it
 * emits records in its preferences whether any remote filter field is set.
 */
package app.di4

import app.config.FeatureFlagChecker
import app.di.RecommendationRepository
import app.feature.subscription.FeatureFlag
import app.profile.share.ProfileStreamProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ProfileFlowCombiner(
    val getCurrentProfileFlowInteractor: ProfileStreamProvider,
    val tinderRepository: RecommendationRepository,
    isFeatureEnabledInteractor: FeatureFlagChecker
) {

    val isCandyRedesignEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbCandyRedesign)

    /**
     * combine waits for both streams to emit once, then re-emits when either changes. A null
     * profile stays null. Example: params with one non-empty field give useRemoteFilters = true.
     */
    fun combineProfileFlows() =
        getCurrentProfileFlowInteractor.getCurrentProfileFlow().combine(
            flow = tinderRepository.cloudFilterParams().map { !it.allFieldsAreEmpty() }
        ) { profile, hasRemoteFilters ->
            profile?.copy(
                preferences = profile.preferences.copy(useRemoteFilters = hasRemoteFilters)
            )
        }
}
