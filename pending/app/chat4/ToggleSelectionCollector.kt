package app.chat4

class ToggleSelectionCollector(private val viewModel: ChatViewModel) {
    /**
     * Flips the refreshing flag, waits for the network interactor, then reloads the messages.
     */
    suspend operator fun invoke() {
        val isRefreshingStatus: Boolean = !viewModel.isLoadingState.value
        viewModel.isRefreshingState.value = isRefreshingStatus

        // Suspends until the network interactor completes, so loadMessages always runs after it.
        viewModel.networkInteractor.await()

        viewModel.loadMessages()
    }
}
