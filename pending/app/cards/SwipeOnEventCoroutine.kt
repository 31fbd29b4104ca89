/*
 * Runs onboarding loading for each enabled value from the view model's enabled flow.
 */
package app.cards

import kotlinx.coroutines.flow.collectLatest

class SwipeOnEventCoroutine(
    private val viewModel: TinderFeedViewModel
) {

    suspend fun run() {
        val flow = viewModel.enabledProvider.enabledFlow()
        val collector = SwipeEnabledCollector(viewModel = viewModel)

        // collectLatest cancels an unfinished run when a newer value arrives.
        flow.collectLatest(collector::run)
    }
}
