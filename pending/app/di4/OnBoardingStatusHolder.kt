package app.di4

import app.di.OnboardingRepository

/**
 * Holds the onboarding repository reference.
 */
class OnBoardingStatusHolder(
    val onBoardingRepository: OnboardingRepository
)
