package app.di4

import app.di.OnboardingRepository

/**
 * Only holds an OnboardingRepository reference and declares no behaviour of its own.
 */
class OnBoardingHolder(
     val onBoardingRepository: OnboardingRepository,
) {

}
