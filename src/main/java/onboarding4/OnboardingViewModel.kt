/*
 * Handles the gender picked during onboarding. It stores the gender in the onboarding state and
 * also updates the profile gender when showNewOnboarding is set. It then navigates with an event
 * that names the gender in lower case. All of these steps run in one coroutine. The feature flag
 * is read once, at construction.
 */
package onboarding4

import androidx.lifecycle.e_2
import app.analytics4.GenderChosenEvent
import app.analytics4.OnboardingViewModel as OnBoardingNavigationManager
import app.config.FeatureFlagChecker
import app.di4.OnBoardingUpdater
import app.feature.subscription.FeatureFlag
import app.profile.share.UpdateProfileGender
import app.profile4.Gender
import errors.ErrorHandler
import kotlinx.coroutines.launch
import java.util.Locale

class OnboardingViewModel(
    internal val showNewOnboarding: Boolean,
    private val updateOnBoardingDataInteractor: OnBoardingUpdater,
    private val updateProfileGenderInteractor: UpdateProfileGender,
    private val onBoardingNavigationManager: OnBoardingNavigationManager,
    defaultErrorHandler: ErrorHandler,
    isFeatureEnabledInteractor: FeatureFlagChecker
) : e_2(defaultErrorHandler) {

    internal val abIosLikeOnboarding: Boolean =
        isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbIosLikeOnboarding)

    fun selectGender(gender: Gender) {
        // The steps run in order, so if one call throws, the later ones are skipped and no
        // navigation happens.
        e().launch {
            updateOnBoardingDataInteractor.updateOnBoardingState(gender)
            if (showNewOnboarding) {
                updateProfileGenderInteractor.updateGender(gender)
            }

            // Locale.ROOT keeps the lowercase event value the same whatever the device locale is.
            onBoardingNavigationManager.navigate(GenderChosenEvent(gender.name.lowercase(Locale.ROOT)))
        }
    }
}
