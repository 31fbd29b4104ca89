package app.chat4

class ClearChatsSuspend(
    val viewModel: ChatViewModel,
    val chatId: Long
) {
    suspend fun run() {
        val result = viewModel.clearChatHistoryWithUserInteractor
        val chatTitle = viewModel.loadChatTitle()
        // The attachment lists are cleared only after clearChat returns. If clearChat throws, they
        // keep their contents.
        result.clearChat(chatId, chatTitle, false)
        val controller = viewModel.attachmentController
        controller.attachments.value = emptyList()
        controller.selectedAttachments.value = emptyList()
        controller.pendingAttachments.value = emptyList()
    }
}
