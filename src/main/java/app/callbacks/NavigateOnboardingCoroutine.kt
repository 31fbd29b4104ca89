/*
 * Coroutine body that ends onboarding by sending JourneyFinishedEvent to the view model's
 * navigation manager.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope
import app.analytics4.JourneyFinishedEvent

class NavigateOnboardingCoroutine(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationManager.handleAction(JourneyFinishedEvent.instance)
    }
}
