/*
 * Hands the UniqueFeedFinished event to the view model's navigation manager.
 */
package onboarding7

import app.analytics4.UniqueFeedFinished

private suspend fun navigateToOnboarding(viewModel: OnboardingViewModel) {
        viewModel.navigationManager.navigate(UniqueFeedFinished.INSTANCE)

}
