/*
 * Marks the view as reconnecting, suspends until the network is available, then reloads chats
 * without reset.
 */
package app.chatlist

class ReconnectJob(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.viewStateFlow.value = ViewState.RECONNECTING
        viewModel.awaitNetworkInteractor()
        viewModel.loadChats(reset = false)
    }
}
