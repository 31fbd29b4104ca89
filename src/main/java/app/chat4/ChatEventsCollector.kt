/*
 * Hands each dialogState value from the view model to ChatEventCollector4 in kind 0, its
 * dialog-state branch.
 */
package app.chat4

class ChatEventsCollector(
    val owner: ChatFragment
) {
    suspend fun run() {
        owner.viewModel.dialogState.collect(
            ChatEventCollector4(
                owner,
                0
            )
        )
    }
}
