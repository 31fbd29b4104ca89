/*
 * Holds the navigation manager that ActionReference index 0 navigates with. The error handler is
 * passed only to e_2's constructor.
 */
package app.onboarding7

import androidx.lifecycle.e_2
import errors.ErrorHandler
import app.analytics4.OnboardingViewModel as OnBoardingNavigationManager

class OnboardingViewModel(
    val onBoardingNavigationManager: OnBoardingNavigationManager,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler)
