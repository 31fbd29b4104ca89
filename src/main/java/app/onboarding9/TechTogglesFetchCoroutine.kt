/*
 * Fetches remote config and starts the bot image prefetch in the background. It keeps the splash
 * up for a minimum time, logs how long it took, ends the splash and returns the fetch result.
 */
package app.onboarding9

import app.analytics4.SplashEnded
import app.events.AnalyticsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TechTogglesFetchCoroutine(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(): Boolean {
        val startTimeMillis = System.currentTimeMillis()
        val result = viewModel.awaitExperimentsInteractor.fetchRemoteConfig()
        // Launched on the app scope and not awaited, so the prefetch doesn't delay the splash or
        // the return.
        viewModel.appCoroutineScope.launch {
            PrefetchBotsCoroutine(viewModel).invoke()
        }
        val elapsed = System.currentTimeMillis() - startTimeMillis
        // A fast fetch gets an extra half second before moving on
        if (elapsed < 500L) {
            // Waits a full 500 ms, not just the remainder: a 200 ms fetch gives a time_ms of about
            // 700.
            delay(500L)
        }
        val totalTime = System.currentTimeMillis() - startTimeMillis
        val event = AnalyticsEvent(
            "tech_toggles_fetched",
            mapOf("time_ms" to totalTime)
        )
        viewModel.appHealthAnalyticsInteractor.statsRepository.trackEvent(event)
        viewModel.onBoardingNavigationManager.handleAction(SplashEnded.INSTANCE)
        return result
    }
}
