package app.chatlist

import app.chat5.Chat

class CheckChatLimitJob(
    private val chats: List<*>,
    private val viewModel: HomeViewModel
) {
    /**
     * Entries that are not Chat are skipped, and an empty list sums to 0.
     */
    suspend fun run() {
        // Total message count over all chat entries in the list
        val totalChatCount = chats.filterIsInstance<Chat>().sumOf { it.dialog.stats.messageCount }

        if (viewModel.needToShowFeedbackDialogInteractor.shouldShowFeedback(totalChatCount)) {
            viewModel.eventsFlow.emit(Unit)
        }
    }
}
