/*
 * Handles one-off view events from the fragment's view model by casting the fragment to the
 * interface each action needs.
 */
package app.profile5

class EventFlowCollector(private val viewModel: ProfileFragment) {

    suspend fun collect() {
        viewModel.viewModel.chatBotFlow.collect { event ->
            when (event) {
                is ProfileFragmentViewModel.ProfileViewEvent.MessageReadyToSend -> {
                    // A ready message is first shown as a snackbar, and only after that does the
                    // chat open.
                    val message = event.message
                    (viewModel as ProfileNavigationController).sendSnackbar(message)
                    (viewModel as ImageLoaderProvider).navigateToChat()
                }
                ProfileFragmentViewModel.ProfileViewEvent.EdgePageAction -> {
                    (viewModel as ProfileNavigationController).showEdgePage()
                }
            }
        }
    }
}
