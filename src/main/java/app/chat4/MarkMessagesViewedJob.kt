package app.chat4

/**
 * Marks each of the given messages as viewed, one request per message.
 */
internal suspend fun markMessagesViewed(
    viewModel: ChatViewModel,
    messageIds: List<String>,
) {
    // Calls run one after another, and a throwing call skips the remaining ids.
    for (messageId in messageIds) {
        viewModel.markMessageAsViewedInteractor.markMessageViewed(messageId)
    }
}
