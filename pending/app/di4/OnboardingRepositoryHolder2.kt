package app.di4

import app.di.OnboardingRepository

/**
 * Wraps one OnboardingRepository in a read-only property; no behaviour of its own.
 */
class OnboardingRepositoryHolder2(val onBoardingRepository: OnboardingRepository)
