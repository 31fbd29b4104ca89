package app.di4

import app.di.OnboardingRepository

/**
 * Tells whether the first screen is onboarding: for a new user, or one whose onboarding was started
 * again (log out), until onboarding finishes.
 */
class OnBoardingHolder(
     val onBoardingRepository: OnboardingRepository,
) {
    fun shouldShowOnBoarding(): Boolean = onBoardingRepository.shouldShowOnBoarding()
}
