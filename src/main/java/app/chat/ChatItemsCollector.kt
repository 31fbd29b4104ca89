/*
 * Passes the chat id and chat items to shouldShowGoalsDialogAutomaticallyInteractor and collects
 * the resulting flow with StateEmitter.
 */
package app.chat

class ChatItemsCollector(
    private val viewModel: ChatViewModel,
) {
    suspend fun collect() {
        val interactor = viewModel.shouldShowGoalsDialogAutomaticallyInteractor
        val chatId = viewModel.chatIdProvider.invoke()
        interactor.invoke(chatId, viewModel.chatItems).collect(StateEmitter(viewModel, 1))
    }
}
