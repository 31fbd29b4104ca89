/*
 * Holds the onboarding navigation manager that coroutines such as the finish step use, and passes
 * the error handler to its base class.
 */
package app.callbacks

import androidx.lifecycle.e_2
import errors.ErrorHandler
import app.analytics4.OnboardingViewModel as OnBoardingNavigationManager

class OnboardingViewModel(onBoardingNavigationManager: OnBoardingNavigationManager, defaultErrorHandler: ErrorHandler) : e_2(defaultErrorHandler) {
    val navigationManager: OnBoardingNavigationManager = onBoardingNavigationManager
}
