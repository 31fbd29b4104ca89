/*
 * Makes the same navigation call as navigateToOnboarding, passing UniqueFeedFinished to the
 * navigation manager.
 */
package onboarding7

import app.analytics4.UniqueFeedFinished

private suspend fun navigateToStart(viewModel: OnboardingViewModel) {
        viewModel.navigationManager.navigate(UniqueFeedFinished.INSTANCE)
}
