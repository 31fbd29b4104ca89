package app.di4

import kotlinx.coroutines.flow.Flow
import app.di.OnboardingRepository
import app.profile4.OnboardingData

class OnBoardingFlowBuilder(private val onBoardingRepository: OnboardingRepository) {

    /**
     * Each call hands back the flow of the stored onboarding data.
     */
    fun buildFlow(): Flow<OnboardingData?> {
        val flow = onBoardingRepository.onboardingDataStorage.observe()
        return flow
    }
}
