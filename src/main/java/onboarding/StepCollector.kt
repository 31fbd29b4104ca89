/*
 * Reacts to each screen the wizard emits by writing into the view model's state. The view model
 * runs two instances of this collector over the same steps flow, one in mode 0 and one in mode 1.
 */
package onboarding

import app.analytics4.Age
import app.analytics4.Bio
import app.analytics4.Nickname
import app.analytics4.Screen
import app.analytics4.SignInScreen
import app.analytics4.SocialProofChartScreen
import app.analytics4.SocialProofUniverseScreen
import kotlinx.coroutines.flow.FlowCollector

class StepCollector(val viewModel: OnBoardingViewModel, val mode: Int)
    : FlowCollector<Screen> {
    // mode 0 records the step and its loading flag; any other mode publishes the progress fraction
    override suspend fun emit(screen: Screen) {
        when (mode) {
            0 -> {
                // The route is reported on every emission, so a repeated screen is tracked again.
                viewModel.stepStatsInteractor.trackOnBoardingStep(screen.route)
                viewModel.loadingState.value = screen.isLoading
            }
            else -> {
                val progress: Float?
                val iosLikeOnboardingEnabled: Boolean = viewModel.navigationManager.iosLikeOnboardingEnabled
                // While the iOS-like flag is on, progress is cleared to null whatever the screen
                // is.
                if (iosLikeOnboardingEnabled) {
                    progress = null
                } else {
                    // The fractions rise in steps of 0.125 in wizard order, so Age gives 0.25 and
                    // Bio gives 0.625. Any screen not listed here gives null.
                    val stepProgress: Float? = when (screen) {
                        is SignInScreen -> 0.0f
                        is Nickname -> 0.125f
                        is Age -> 0.25f
                        is SocialProofUniverseScreen -> 0.375f
                        is SocialProofChartScreen -> 0.5f
                        is Bio -> 0.625f
                        else -> null
                    }
                    progress = stepProgress
                }
                // This is written on every emission, including null, so a screen without a
                // fraction clears the earlier value.
                viewModel.progressState.value = progress
            }
        }
    }
}
