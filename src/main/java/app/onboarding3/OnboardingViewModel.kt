package app.onboarding3

import androidx.lifecycle.BaseViewModel
import app.analytics4.OnboardingViewModel as OnBoardingNavigationManager
import errors.ErrorHandler

/**
 * ViewModel for the onboarding screen.
 */
class OnboardingViewModel internal constructor(
    val onBoardingNavigationManager: OnBoardingNavigationManager,
    defaultErrorHandler: ErrorHandler,
) :
    BaseViewModel(defaultErrorHandler)
