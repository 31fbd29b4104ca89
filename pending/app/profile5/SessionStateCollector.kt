/*
 * Collects paywall events from the fragment's view model. CloseDialog pops the fragment's
 * navigation back stack, and SubscriptionResult causes no action here.
 */
package app.profile5

import androidx.navigation.fragment.findNavController

class SessionStateCollector(private val viewModel: ProfileFragment) {

    suspend fun collect() {
        viewModel.viewModel.paywallFlow.collect { event ->
            when (event) {
                is ProfileFragmentViewModel.Event.CloseDialog -> {
                    viewModel.findNavController().popBackStack()
                }
                is ProfileFragmentViewModel.Event.SubscriptionResult -> {
                }
            }
        }
    }
}
