/*
 * Suspend function object that, when run in a coroutine, sends a `WayToConnectChosen` action to
 * the view model's navigation manager.
 */
package app.onboarding3

import app.analytics4.WayToConnectChosen
import kotlinx.coroutines.CoroutineScope

internal class OnboardingStartCoroutine(private val viewModel: OnboardingViewModel)
    : suspend (CoroutineScope) -> Unit {
    /**
     * The `scope` argument is not read; the call only forwards the action.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onBoardingNavigationManager.handleAction(WayToConnectChosen.INSTANCE)
    }
}
