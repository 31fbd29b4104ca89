package app.di4

import app.cards.SwitchableFlow
import app.di.OnboardingRepository

class OnBoardingFlowBuilder(private val onBoardingRepository: OnboardingRepository) {

    /**
     * Each call runs launchOnboarding again and wraps the result in a new SwitchableFlow.
     */
    fun buildFlow(): SwitchableFlow {
        val flow = onBoardingRepository.onboardingDataStorage.launchOnboarding()
        return SwitchableFlow(flow, 16)
    }
}
