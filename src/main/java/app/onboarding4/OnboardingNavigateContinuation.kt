/*
 * Hands the shared CreativesEndedEvent instance to the view model's navigation manager.
 */
package app.onboarding4

import app.analytics4.CreativesEndedEvent

internal suspend fun OnboardingViewModel.onboardingNavigateContinuation() {
    onBoardingNavigationManager.handleAction(CreativesEndedEvent.instance)
}
