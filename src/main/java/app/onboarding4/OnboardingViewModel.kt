/*
 * Exposes the analytics4 OnboardingViewModel, imported under an alias, as a navigation manager and
 * passes the error handler to the base class.
 */
package app.onboarding4

import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager
import errors.ErrorHandler

class OnboardingViewModel(
    val onBoardingNavigationManager: OnboardingNavigationManager,
    coroutineErrorHandler: ErrorHandler,
) : e_2(coroutineErrorHandler) {

}
