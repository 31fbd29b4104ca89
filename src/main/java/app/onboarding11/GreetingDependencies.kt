package app.onboarding11

import app.di.OnboardingRepository
import app.di4.GreetingSender
import app.startup.AppCoroutineScope

/**
 * Onboarding-specific dependencies for greeting.
 */
class GreetingDependencies(
    val appCoroutineScope: AppCoroutineScope,
    val onBoardingRepository: OnboardingRepository,
    val sendGreetingMessageInteractor: GreetingSender,
)
