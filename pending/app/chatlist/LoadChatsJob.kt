/*
 * Stores the age interactor's result into the view model's loading state.
 */
package app.chatlist

class LoadChatsJob(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.isLoadingFlow.value = viewModel.isUserUnder25AgeInteractor()
    }
}
