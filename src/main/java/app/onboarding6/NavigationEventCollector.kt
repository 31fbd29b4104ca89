/*
 * Each call to collect hands the premium-features-finished event to the view model's navigation
 * manager.
 */
package app.onboarding6

import app.analytics4.PremiumFeaturesFinishedEvent

internal class NavigationEventCollector(val viewModel: OnboardingViewModel) {

    suspend fun collect() {
        val navigationManager = viewModel.navigationManager
        navigationManager.handleAction(PremiumFeaturesFinishedEvent.instance)
    }
}
