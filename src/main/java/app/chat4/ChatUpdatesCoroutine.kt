package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The chat screen's list job: each new state of the chat's messages goes to the list, for as long as the view lives. */
internal class ChatUpdatesCoroutine(
    private val fragment: ChatFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.messagesController.state.collect { state ->
            fragment.messagesAdapter.submitList(state.items)
        }
    }
}
