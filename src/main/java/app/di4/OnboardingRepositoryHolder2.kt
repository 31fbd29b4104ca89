package app.di4

import app.di.OnboardingRepository

/**
 * Marks whether a chat opens once onboarding finishes.
 */
class OnboardingRepositoryHolder2(val onBoardingRepository: OnboardingRepository) {
    suspend fun setShouldShowChatAfterOnboarding(shouldShow: Boolean) =
        onBoardingRepository.setShouldShowChatAfterOnboarding(shouldShow)
}
