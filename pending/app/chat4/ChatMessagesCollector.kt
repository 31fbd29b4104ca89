/*
 * Passes the awaitIsLoading result to getPendingMessagesInteractor and collects the stream with
 * ChatEventCollector2, passing 3 rather than 2.
 */
package app.chat4

suspend fun ChatViewModel.collectPendingMessages() {
    val pendingMessagesInteractor =
        getPendingMessagesInteractor
    val chatId = awaitIsLoading()
    pendingMessagesInteractor(chatId)
        .collect(
            ChatEventCollector2(
                this,
                3,
            )
        )
}
