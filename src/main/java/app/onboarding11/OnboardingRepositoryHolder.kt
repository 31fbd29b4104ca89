package app.onboarding11

import app.di.OnboardingRepository

/**
 * Provides access to onboarding repository.
 */
class OnboardingRepositoryHolder(
    val onBoardingRepository: OnboardingRepository,
)
