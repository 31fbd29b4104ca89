package app.di4

import app.di.OnboardingRepository

/**
 * Holds the onboarding repository reference.
 */
class OnBoardingRepositoryHolder(
    val onBoardingRepository: OnboardingRepository
)
