/*
 * Passes each chatOnboardingRequired value to ResetTabWhenEnabled, which may force the explore
 * tab.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ObserveEnabledContinuation(viewModel: HomeViewModel) =
    viewModel.chatOnboardingRequired.observeOnboarding().collectLatest { ResetTabWhenEnabled(viewModel)(it) }
