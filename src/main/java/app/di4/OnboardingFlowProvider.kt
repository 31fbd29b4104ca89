package app.di4

import app.di.OnboardingRepository
import kotlinx.coroutines.flow.Flow

/**
 * Whether the chat onboarding is still required: set when onboarding finishes
 * (setChatAfterOnboardingRequiredInteractor), cleared once the explore feed's onboarding greeting is sent.
 */
class OnboardingFlowProvider(private val onBoardingRepository: OnboardingRepository) {
    fun observeOnboarding(): Flow<Boolean> = onBoardingRepository.observeChatAfterOnboarding()

    operator fun invoke(): Flow<Boolean> = observeOnboarding()
}
