/*
 * Wraps an OnboardingRepository and exposes it to callers as onBoardingRepository, adding no
 * logic.
 */
package app.di4

import app.di.OnboardingRepository

class OnboardingUseCase(val onBoardingRepository: OnboardingRepository)
