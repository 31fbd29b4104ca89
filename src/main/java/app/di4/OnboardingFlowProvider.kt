package app.di4

import app.di.OnboardingRepository
import kotlinx.coroutines.flow.Flow

/**
 * Whether the chat onboarding is still required: set when onboarding finishes, cleared when the
 * chat onboarding is done.
 */
class OnboardingFlowProvider(private val onBoardingRepository: OnboardingRepository) {
    fun observeOnboarding(): Flow<Boolean> = onBoardingRepository.observeOnboardingInsideChat()

    operator fun invoke(): Flow<Boolean> = observeOnboarding()
}
