/*
 * Collects the repository's results flow into a DispatchingCollector for the view model,
 * suspending until the flow completes.
 */
package app.avatar

import app.cards.DispatchingCollector

class ViewModelObserveCoroutine(
    val viewModel: CreateBotAvatarViewModel,
) {
    suspend operator fun invoke() {
        viewModel.getWelraTroResultFlowInteractor.repository.results.collect(DispatchingCollector(viewModel, 19))
    }
}
