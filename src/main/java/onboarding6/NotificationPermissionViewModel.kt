/*
 * Holds the dependencies of the notification permission step; the three public properties are read
 * by the extension functions that record the choice and move onboarding on.
 */
package onboarding6

import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel
import app.di4.OnBoardingDataFlowProvider
import app.stats6.PushPermissionStats
import errors.ErrorHandler
import permission.PermissionChecker

class NotificationPermissionViewModel(
    val permissionManager: PermissionChecker,
    val onBoardingNavigationManager: OnboardingViewModel,
    val notificationsPermissionStatsInteractor: PushPermissionStats,
    getOnboardingBotAvatarFlowInteractor: OnBoardingDataFlowProvider,
    defaultErrorHandler: ErrorHandler
) : e_2(defaultErrorHandler) {

    /**
     * Created once, when the view model is constructed.
     */
    val onboardingBotAvatarFlow = getOnboardingBotAvatarFlowInteractor
        .createStateFlow(e())

}
