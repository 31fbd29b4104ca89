package app.di4

import app.di.OnboardingRepository
import kotlinx.coroutines.flow.first

/**
 * Holds the onboarding repository reference.
 */
class OnBoardingStatusHolder(
    val onBoardingRepository: OnboardingRepository
) {
    /** Returns once the show-onboarding flag is stored as false. */
    suspend fun waitUntilOnboardingFinished() {
        onBoardingRepository.flagStorage.observe().first { it == false }
    }
}
