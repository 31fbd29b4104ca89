/*
 * Turns loading on, runs the config fetch with a five-second cap, and turns loading off unless the
 * fetch returned true.
 */
package app.onboarding9

import kotlinx.coroutines.withTimeoutOrNull

internal class LoadingTimeoutCoroutine(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke() {
        viewModel._loadingState.value = true
        val result = withTimeoutOrNull(5000L) {
            TechTogglesFetchCoroutine(viewModel)()
        }
        // A timeout gives null and lands here, as false does; true leaves loading on.
        if (result != true) {
            viewModel._loadingState.value = false
        }
    }
}
