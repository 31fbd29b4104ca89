package app.chat4

internal class ClearChatsSuspend(
    val viewModel: ChatViewModel,
    val chatId: Long
) {
    suspend fun run() {
        val result = viewModel.clearChatHistoryWithUserInteractor
        val chatTitle = viewModel.awaitChatId()
        // The attachment lists are cleared only after clearChat returns. If clearChat throws, they
        // keep their contents.
        result.clearChat(chatId, chatTitle, false)
        //PENDING the view model has no attachment controller (its attachment lists exist nowhere)
//PENDING         val controller = viewModel.attachmentController
//PENDING         controller.attachments.value = emptyList()
//PENDING         controller.selectedAttachments.value = emptyList()
//PENDING         controller.pendingAttachments.value = emptyList()
    }
}
