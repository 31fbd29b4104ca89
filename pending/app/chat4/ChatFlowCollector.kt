/*
 * Passes the awaitIsLoading result to getChatItemsStreamInteractor and collects the returned
 * stream with ChatEventCollector2.
 */
package app.chat4

suspend fun ChatViewModel.collectChatFlow() {
    val chatFlowHolder = getChatItemsStreamInteractor
    val flow = awaitIsLoading()
    chatFlowHolder(flow)
        .collect(
            ChatEventCollector2(
                this,
                2,
            )
        )
}
