/*
 * Sets the view state to empty, then reloads chats with the caller's reset flag.
 */
package app.chatlist

class ResetChatStateJob(
    private val viewModel: HomeViewModel,
    private val reset: Boolean
) {
    suspend fun run() {
        viewModel.viewStateFlow.value = ViewState.EMPTY
        viewModel.loadChats(reset = reset)
    }
}
