/*
 * Saves the bio text to the profile, then reports a BioChosenEvent carrying the text length to
 * onboarding navigation.
 */
package app.onboarding.bio

import app.analytics4.BioChosenEvent

class SaveBioLambda(private val viewModel: StepBioViewModel, private val text: String) {
    suspend operator fun invoke() {
        runCatching { viewModel.updateProfileBioInteractor.updateText(text) }
            .onSuccess {
                viewModel.onBoardingNavigationManager.handleAction(BioChosenEvent(text.length))
                viewModel.loading.value = false
            }
            .onFailure {
                // Loading is cleared before the error is rethrown, so a failed save does not leave
                // loading set.
                viewModel.loading.value = false
                throw it
            }
    }
}
