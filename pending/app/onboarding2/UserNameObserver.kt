/*
 * Suspends while collecting the view model's state-holder flow into a DispatchingCollector.
 */
package app.onboarding2

import app.cards.DispatchingCollector

suspend fun observeUserName(viewModel: NicknameViewModel) {
    viewModel.stateHolder.flow.collect(DispatchingCollector(viewModel, 13))
}
