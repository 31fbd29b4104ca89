package app.di4

import app.di.OnboardingRepository

/**
 * Marks whether the chat shows its own onboarding, once the app's onboarding finishes.
 */
class OnboardingConfigHolder(val onBoardingRepository: OnboardingRepository) {
    suspend fun setShouldShowOnboardingInsideChat(shouldShow: Boolean) =
        onBoardingRepository.setShouldShowOnboardingInsideChat(shouldShow)
}
