/*
 * Holds state for the onboarding bio step: a loading flag exposed read-only, and a bio input whose
 * text passes through whitespace collapsing. On creation it launches LoadBioLambda through e() to
 * prefill the bio. The interactors and navigation manager are public so the load and save lambdas
 * can use them.
 */
package app.onboarding.bio

import androidx.lifecycle.e_2 as e
import app.analytics4.OnboardingViewModel as OnboardingManager
import app.input.inputState
import app.profile.current.GetCurrentProfileInteractor as GetCurrentProfile
import app.profile.share.UpdateProfileText as UpdateProfileBio
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StepBioViewModel(
    defaultErrorHandler: ErrorHandler,
    val onBoardingNavigationManager: OnboardingManager,
    val getCurrentProfileInteractor: GetCurrentProfile,
    val updateProfileBioInteractor: UpdateProfileBio,
) : e(defaultErrorHandler) {
    /**
     * Kept writable so SaveBioLambda can reset it. Views should read isLoading instead.
     */
    val loading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    val bioState = inputState(StepBioLambda.COLLAPSE_WHITESPACE)

    init {
        // load the current bio
        this.e().launch { LoadBioLambda(this@StepBioViewModel)() }
    }
}
