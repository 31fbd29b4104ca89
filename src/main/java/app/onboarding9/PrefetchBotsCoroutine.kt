/*
 * Loads the onboarding bot images through the view model's loader.
 */
package app.onboarding9

internal class PrefetchBotsCoroutine(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke() {
        viewModel.prefetchOnboardingBotsInteractor.loadBotImages()
    }
}
