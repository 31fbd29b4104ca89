/*
 * Reacts to the enabled flag: when true, it publishes the loaded onboarding page to
 * onBoardingState, and when false, it clears that state.
 */
package app.cards

class SwipeEnabledCollector(
    private val viewModel: TinderFeedViewModel
) {

    suspend fun run(value: Boolean) {
        if (value) {
            val loader = viewModel.onboardingPageLoader
            val page = loader.loadOnboardingPage()
            // A null page stores false in shouldShowOnboardingStorage before the page is loaded a
            // second time and published.
            if (page == null) {
                val repo = viewModel.onBoardingRepository
                val res = repo.onBoardingRepository
                res.shouldShowOnboardingStorage.save(false)
            }
            viewModel.onBoardingState.value = viewModel.onboardingPageLoader.loadOnboardingPage()
        } else {
            viewModel.onBoardingState.value = null
        }
    }
}
